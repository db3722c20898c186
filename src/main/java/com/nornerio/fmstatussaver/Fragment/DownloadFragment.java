/*
 * Shows the app's saved status media in a three-column grid and lets the user delete or share each
 * item. loadFiles scans an Images folder and a Videos folder under the app's status directory,
 * then builds a fresh list, a fresh DownloadAdapter and its callbacks. It runs from onCreateView
 * when the fragment is visible, from every onResume, and whenever the fragment becomes visible, so
 * each run throws away the previous list and adapter. The delete callback edits mediaList by
 * adapter position, so the list and the adapter's item order must stay aligned.
 */
package com.nornerio.fmstatussaver.Fragment;

import app.ads.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.status.ui.DownloadAdapter;

import model.DownloadItem;

import util.PathUtils;

public class DownloadFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;
    public ArrayList<DownloadItem> mediaList;
    public LinearLayout emptyNote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        recyclerView = rootView.findViewById(R.id.rv_Download);
        emptyNote = rootView.findViewById(R.id.tv_note);

        // Covers a fragment that is already visible when its view is built. Otherwise
        // setUserVisibleHint or onResume starts the load.
        if (getUserVisibleHint()) {
            loadFiles();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isAdded keeps loadFiles from running before the fragment is attached, when getResources
        // and getContext cannot be used.
        if (isVisibleToUser && isAdded()) {
            loadFiles();
        }
    }

    public void loadFiles() {
        mediaList = new ArrayList<>();

        // The folder is the status directory, then the app_name string resource as a subfolder,
        // then Images.
        File imageDir = new File(AppUtils.getStatusDirectory(getContext()),
                PathUtils.join(new StringBuilder().append(getResources().getString(R.string.app_name)), File.separator, "Images"));


        // listFiles returns null when the folder is missing or unreadable. The null check then
        // leaves the list without images instead of failing.
        File[] getImages = new File(imageDir.getAbsolutePath()).listFiles();
        if (getImages != null) {
            for (File getImage : getImages) {
                // The suffix test is case-sensitive, so a file named IMG.JPG is skipped.
                if (getImage.getPath().endsWith(".jpg") || getImage.getPath().endsWith(".png"))
                    mediaList.add(new DownloadItem(getImage.getPath()));
            }
        }

        String whPath = String.valueOf(
                new File(AppUtils.getStatusDirectory(getContext()),
                        PathUtils.join(new StringBuilder().append(getResources().getString(R.string.app_name)), File.separator, "Videos")));
        File videoDir = new File(whPath);
        File[] getVideos = videoDir.listFiles();
        if (getVideos != null) {
            for (File getVideo : getVideos) {
                if (getVideo.getPath().endsWith(".mp4"))
                    mediaList.add(new DownloadItem(getVideo.getPath()));
            }
        }

        // Reverses the combined order. Images a.jpg and b.png followed by video c.mp4 become
        // c.mp4, b.png, a.jpg, so videos come first. listFiles gives no fixed order inside a
        // folder.
        Collections.reverse(mediaList);
        // This sets the empty note only for the initial count; later changes come through
        // onCountChanged.
        if (mediaList.size() == 0) {
            emptyNote.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyNote.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The adapter reports its item count through this listener, so the note and the grid can
        // swap after the list changes.
        adapter = new DownloadAdapter(mediaList, getActivity(), new DownloadAdapter.DownloadCountListener() {
            @Override
            public void onCountChanged(int count) {
                if (count == 0) {
                    emptyNote.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyNote.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        adapter.callback = new DownloadAdapter.DownloadActionListener() {
            @Override
            public void onDelete(final int position, final String uri) {
                // The check uses contains rather than endsWith, so a path holding one of these
                // strings anywhere passes. A file already gone from disk is ignored without a
                // message and stays in the list.
                if (uri.contains(".jpg") || uri.contains(".png") || uri.contains(".mp4")) {
                    File file = new File(uri);
                    if (file.exists()) {
                        if (file.delete()) {
                            // position must be the index of this item in mediaList, the same list
                            // the adapter was built on. The full refresh then redraws the grid.
                            mediaList.remove(position);
                            adapter.items = mediaList;
                            adapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "File Deleted", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "File not Deleted", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onShare(final int position, final String uri) {
                File file = new File(uri);
                // The authority must equal the package name plus ".fileProvider", as declared for
                // a FileProvider, and the file must lie under one of its configured paths.
                // Otherwise getUriForFile throws IllegalArgumentException.
                Uri uriFile = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName()
                        + ".fileProvider", file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                // A wildcard type is used because the same action shares both images and mp4
                // videos. The read grant lets the receiving app open the content URI.
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uriFile);

                startActivity(Intent.createChooser(intent, "Share it"));
            }

        };
    }
}
