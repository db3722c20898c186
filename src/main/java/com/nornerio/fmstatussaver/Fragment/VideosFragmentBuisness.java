/*
 * Follows the same flow as the standard videos screen, but for the business status folder and with
 * its own layout. Loading happens from onCreateView when the page is already visible, or from
 * setUserVisibleHint once the fragment is attached, and each load replaces the list and the
 * VideoAdapter. On Android 11 and later the files come from the stored tree URI, with false passed
 * to getWhatsAppStatusFiles. Earlier versions list the business status folder on disk. The adapter
 * is built with 1 as its last argument, and an empty result shows the note view in place of the
 * grid.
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

public class VideosFragmentBuisness extends Fragment{

    public ArrayList<VideoItem> videos;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public View rootView;
    public LinearLayout noteLayout;


    public VideosFragmentBuisness() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videos_business, container, false);
        recyclerView = rootView.findViewById(R.id.rv_Videos);
        noteLayout = rootView.findViewById(R.id.tv_note);
        // Loads here only if the page was already marked visible before its view existed.
        if (getUserVisibleHint()) {
            loadVideos();
        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // videos is null before the first load, so the size check throws and the exception is only
        // printed.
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
            // Reloads on every switch to this page; the isAdded check keeps loading from running
            // before the fragment is attached.
            if (isAdded()) {
                loadVideos();
            }
        }
    }


    public void loadVideos() {


        videos = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+: read statuses through the tree URI granted by the user
            String treeUri = getContext().getSharedPreferences("preferences_W", Context.MODE_PRIVATE).getString("qwerty","");

            // Unlike the standard screen, the value is not trimmed, so only an exactly empty
            // string skips the load.
            if (!treeUri.isEmpty())
            {
                DocumentFile[] files = AppUtils.getWhatsAppStatusFiles(Uri.parse(treeUri), false,getActivity());

                if (files != null) {
                    for (int i = 0; i < files.length; i++) {

                        // Entries whose URI contains ".nomedia" are dropped first.
                        if (files[i].getUri().toString().contains(".nomedia"))
                        {
                            continue;
                        }



                        // The suffix test is case-sensitive, so "a.MP4" is skipped; the item keeps
                        // the document URI string.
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

            String mediaStatusPath = AppUtils.StoragePaths.getBusinessStatusPath(true);

            // The getBusinessStatusPath(false) folder is preferred, and the (true) folder is used
            // only if the first does not exist.
            File f = new File(AppUtils.StoragePaths.getBusinessStatusPath(false));
            if (!f.exists()) {
                f = new File(mediaStatusPath);
            }
            File directory = new File(f.getAbsolutePath());
            if (directory.exists()) {
                File[] files = directory.listFiles();
                // listFiles returns null if the folder cannot be listed, which leaves the list
                // empty.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().endsWith(".mp4")) {
                            videos.add( new VideoItem(files[i].getPath(),files[i].getName()));
                        }
                    }
                }
            }
        }

        // Zero matches show the note and hide the grid; any match does the reverse.
        if (videos.size() == 0) {
            noteLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noteLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // A fresh adapter and layout manager replace the previous ones on each load, and the
        // adapter field then points at the new one that onResume refreshes.
        adapter = new VideoAdapter(videos,getActivity(),1);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
