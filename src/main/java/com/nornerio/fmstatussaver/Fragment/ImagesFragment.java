/*
 * Lists status images in a three-column grid backed by ImagesAdapter. loadImages picks its source
 * by platform level. On API level R and above it reads a stored document-tree URI and gets
 * DocumentFile entries from AppUtils. Below R it scans a folder path directly. Each call rebuilds
 * imageList and a new adapter. onResume only refreshes the adapter it already has and does not
 * rescan.
 */
package com.nornerio.fmstatussaver.Fragment;

import app.ads.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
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


import model.ImageItem;

import app.status.ui.ImagesAdapter;

public class ImagesFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public ImagesAdapter adapter;

    public ArrayList<ImageItem> imageList;
    public LinearLayout emptyNote;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_images, container, false);
        recyclerView = rootView.findViewById(R.id.rv_Images);
        emptyNote = rootView.findViewById(R.id.tv_note);
        // Loads now only if the fragment is visible when its view is created; setUserVisibleHint
        // covers later visibility.
        if (getUserVisibleHint()) {
            loadImages();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // imageList and adapter stay null until loadImages has run. If the fragment resumes
            // before it was ever visible, size() throws NullPointerException, which the catch
            // absorbs. An empty list skips the refresh.
            if (imageList.size() != 0) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            loadImages();
        }
    }

    public void loadImages() {
        imageList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The tree URI string is read from key "qwerty" in "preferences_W". The default "" and
            // the trim check mean a missing or blank value skips the lookup and leaves the list
            // empty.
            SharedPreferences preferences = getActivity().getSharedPreferences("preferences_W", Context.MODE_PRIVATE);
            String treeUri = preferences.getString("qwerty", "");

            if (!treeUri.trim().isEmpty()) {
                // The second argument is true here; ImagesFragmentBusiness passes false. Items
                // built in this branch hold a content URI string, not a file path.
                DocumentFile[] statusFiles = AppUtils.getWhatsAppStatusFiles(Uri.parse(treeUri), true, getActivity());

                if (statusFiles != null) {
                    for (int i = 0; i < statusFiles.length; i++) {
                        // This branch keeps only names ending in .jpg and drops any entry whose
                        // URI contains .nomedia. The branch below also accepts .png.
                        if (!statusFiles[i].getUri().toString().contains(".nomedia") && statusFiles[i].getName().endsWith(".jpg")) {
                            if (imageList != null) {
                                imageList.add(new ImageItem( statusFiles[i].getUri().toString(), statusFiles[i].getName()));
                            } else
                                Toast.makeText(getActivity(), "No Images", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

        } else {
            // The folder from getWhatsAppStatusPath(false) is tried first. If it does not exist,
            // the one from (true) is used. If neither exists, the list stays empty.
            String tempPath = AppUtils.StoragePaths.getWhatsAppStatusPath(true);
            String statusPathGreaterThan2_23_4_54 = AppUtils.StoragePaths.getWhatsAppStatusPath(false);
            //Check for WhatsApp version OLD or NEW.
            File statusDirectory = new File(statusPathGreaterThan2_23_4_54);
            if (!statusDirectory.exists()) {
                statusDirectory = new File(tempPath);
            }

            //Now variable statusDirectory is set to correct Directory.
            final File whatsAppStatusDirectory = new File(statusDirectory.getAbsolutePath());
            if (whatsAppStatusDirectory.exists()) {
                File[] files = whatsAppStatusDirectory.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().endsWith(".png") || files[i].getName().endsWith(".jpg")) {
                            imageList.add(new ImageItem( files[i].getPath(), files[i].getName()));
                        }
                    }
                }
            }
        }


        // Either branch can leave the list empty, for example with no stored tree URI, and then
        // only the note is shown.
        if (imageList.size() == 0) {
            emptyNote.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyNote.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The final argument is 0 here and 1 in ImagesFragmentBusiness.
        adapter = new ImagesAdapter(imageList, getActivity(), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
