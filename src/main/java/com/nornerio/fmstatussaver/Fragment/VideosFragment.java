/*
 * Lists the .mp4 status videos from storage in a three-column grid, and shows a note view instead
 * when none are found. Loading starts from onCreateView when the fragment is already the visible
 * page, or from setUserVisibleHint once it is attached. Each load rebuilds the list and the
 * VideoAdapter from scratch. On Android 11 and later the files come through a stored document tree
 * URI; on older versions the status folder is listed straight from the file system. onResume only
 * asks the current adapter to redraw.
 */
package com.nornerio.fmstatussaver.Fragment;

import app.ads.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.R;

import java.io.File;
import java.util.ArrayList;

import androidx.documentfile.provider.DocumentFile;


import app.status.ui.VideoAdapter;

import model.VideoItem;

public class VideosFragment extends Fragment  {

    /**
     * Replaced with a new list on every loadVideos call, and null until the first load.
     */
    public ArrayList<VideoItem> videos;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public View rootView;
    public LinearLayout noteLayout;


    public VideosFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        recyclerView = rootView.findViewById(R.id.rv_Videos);
        noteLayout = rootView.findViewById(R.id.tv_note);

        // Covers the case where the visible hint was set before the fragment was attached, when
        // setUserVisibleHint skipped loading because isAdded was false.
        if (getUserVisibleHint()) {
            loadVideos();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onResume runs before any load, videos and adapter are still null and the size check
        // throws; the catch only prints the trace.
        try {
            if (videos.size()!=0){
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads again each time the page becomes visible, so the list is rebuilt from current
            // storage; before attachment the load waits for onCreateView instead.
            if (isAdded()) {
                loadVideos();
            }
        }
    }


    public void loadVideos() {

        videos = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+: read statuses through the tree URI granted by the user
            String treeUri = getContext().getSharedPreferences("preferences_W", Context.MODE_PRIVATE).getString("qwerty", "");
            // An empty or whitespace-only stored value loads nothing, which leaves the list empty
            // and the note shown.
            if (!treeUri.trim().isEmpty())
            {

                    DocumentFile[] files = AppUtils.getWhatsAppStatusFiles(Uri.parse(treeUri), true,getActivity());

                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {

                            // Entries whose URI contains ".nomedia" are dropped before the
                            // name check.
                            if (files[i].getUri().toString().contains(".nomedia"))
                            {
                                continue;
                            }

                            // The suffix test is case-sensitive: "clip.mp4" is kept, while
                            // "clip.MP4" and "clip.3gp" are skipped. The item stores the document
                            // URI string, not a file path.
                            if (files[i].getName().endsWith(".mp4")) {
                                if (videos!=null)
                                    videos.add( new VideoItem(files[i].getUri().toString(),files[i].getName()));

                                else
                                    Toast.makeText(getContext(), "No Videos", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

            }

        }



        else {



            String mediaStatusPath = AppUtils.StoragePaths.getWhatsAppStatusPath(true);

            // The getWhatsAppStatusPath(false) folder is tried first and the (true) folder is the
            // fallback; if neither exists the list stays empty.
            File f = new File(AppUtils.StoragePaths.getWhatsAppStatusPath(false));
            if (!f.exists()) {
                f = new File(mediaStatusPath);
            }
            File directory = new File(f.getAbsolutePath());
            if (directory.exists()) {
                // listFiles returns null when the path cannot be listed as a directory, hence the
                // null check.
                File[] files = directory.listFiles();


                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().endsWith(".mp4")) {
                            videos.add( new VideoItem(files[i].getPath(), files[i].getName()));
                        }
                    }
                }
            }
        }


        // For example, three matching files give size 3, which hides the note and shows the grid.
        if (videos.size() == 0) {
            noteLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noteLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // A new adapter and layout manager are attached on every load; the last argument 0 is the
        // one value that differs from the business list, which passes 1.
        adapter = new VideoAdapter( videos,getActivity(),0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


}
