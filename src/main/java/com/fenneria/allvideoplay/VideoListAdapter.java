/*
 * Lists individual video files, one row per Model_Files entry, reusing the folder row layout to
 * show the file name and a Glide thumbnail, with the count label hidden. The entries are copied
 * into the adapter's own list at construction, while FilesList and title are kept only to pass on.
 * Tapping a row starts VideoPlayerActivity with the tapped file's absolute path as "path",
 * FilesList as "array" and title as "title". It then requests an interstitial through
 * NoActivityPreLoadAds and shows a StartApp ad when the listener reports onAllEmpty.
 */
package com.fenneria.allvideoplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenneria.allvideoplay.AdsClass.NoActivityPreLoadAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int StartApp_NATIVE_AD = 2;
    private static final int VIDEO = 0;
    private static final int NATIVE_AD = 1;
    List<File> Selectedfiles = new ArrayList();
    Context mContext;
    ArrayList<String> FilesList;
    /**
     * Typed as Object so getItemViewType can check each entry's class; the constructor is the only
     * place that fills it, and it adds only Model_Files.
     */
    private List<Object> DocumentList = new ArrayList();
    private String TAG = "msg";
    String title;
    public VideoListAdapter(Context mContext, List<Model_Files> DocumentList, ArrayList<String> FilesList, String title) {
        this.mContext = mContext;
        // addAll copies the entries, so later changes to the caller's list are not seen by this
        // adapter.
        this.DocumentList.addAll(DocumentList);
        // Kept by reference and handed unchanged to the player, which sends it back to
        // MainVideosActivity on back press.
        this.FilesList = FilesList;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, LayoutInflater.from(mContext), viewType);
    }private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIDEO) {
            // The folder row layout is reused, and ViewHolder maps its ids to the file-row fields.
            viewHolder = new ViewHolder(inflater.inflate(R.layout.video_folder_list_item, parent, false));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == VIDEO) {
            final ViewHolder mholder = (ViewHolder) holder;
            final Model_Files model_files = (Model_Files) DocumentList.get(position);
            // The text after the last "/" is the file name, so /sdcard/Movies/clip.mp4 gives
            // clip.mp4.
            String name = model_files.getFile().getAbsolutePath().substring(model_files.getFile().getAbsolutePath().lastIndexOf("/") + 1);
            mholder.txt_folder_name.setText(name);
            mholder.txt_folder_name.setSelected(true);
            // For clip.mp4 this gives ".mp4", cut from the last dot onward.
            final String ext = name.substring(name.lastIndexOf("."));
            // Glide is given the video file's own URI, and the MP4 icon shows while the image
            // loads.
            Glide.with(mContext)
                    .load("file://" + model_files.getFile().getAbsolutePath())
                    .placeholder(R.drawable.ic_mp4_document)
                    .into(mholder.img_folder);
            // The count label is hidden on every bind, recycled rows included, since a single file
            // has no item count.
            mholder.txt_item_count.setVisibility(View.GONE);
            mholder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent=new Intent(mContext,VideoPlayerActivity.class);
                        // Reads the entry at the position captured when the row was bound, taken
                        // from the adapter's own list.
                        intent.putExtra("path",((Model_Files) DocumentList.get(position)).getFile().getAbsolutePath());
                        intent.putExtra("array",FilesList);
                        intent.putExtra("title",title);
                        // The player starts before the ad request. The cast to Activity needs
                        // mContext to be an Activity, and any exception is printed by the catch
                        // below.
                        mContext.startActivity(intent);
                        new NoActivityPreLoadAds().FBFBShowIntertistialAds((Activity) mContext, new NoActivityPreLoadAds.OnIntertistialAdsListner() {
                            @Override
                            public void onAdsLoaded() {

                            }

                            @Override
                            public void onAdsFailedToLoad(int i) {

                            }

                            @Override
                            public void onAdsDismissed() {

                            }

                            @Override
                            public void onLoggingImpression() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAllEmpty() {
                                // This fallback is the only listener callback that does anything.
                                StartAppAd.showAd(mContext);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        // The constructor fills the list from List<Model_Files>, so every item is VIDEO.
        if (DocumentList.get(position) instanceof Model_Files) {
            viewType = VIDEO;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return this.DocumentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable per file.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        public TextView txt_folder_name;
        public TextView txt_item_count;
        ImageView img_folder;

        public ViewHolder(View convertView) {
            super(convertView);
            // The ids come from the folder layout: ll_main binds rl_main_images, txt_folder_name
            // binds tv_folder, and txt_item_count binds tv_folder2.
            this.ll_main = convertView.findViewById(R.id.rl_main_images);
            this.txt_folder_name = convertView.findViewById(R.id.tv_folder);
            this.txt_item_count = convertView.findViewById(R.id.tv_folder2);
            this.img_folder = convertView.findViewById(R.id.iv_image);

        }
    }

}
