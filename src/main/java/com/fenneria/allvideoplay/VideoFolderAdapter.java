/*
 * Shows one row per folder name, filling each row with the folder's name, the number of
 * DocumentList files whose parent directory has that name, and a Glide thumbnail of the first such
 * file. The folder names are copied into TotalFolder when the adapter is built. DocumentList is
 * kept as the caller's list reference, so matches are worked out from its contents at bind time
 * and again at click time. Tapping a row rebuilds the list of matching paths and opens
 * MainVideosActivity with that list as "array" and the folder name as "title". It then asks
 * NoActivityPreLoadAds for an interstitial and shows a StartApp ad when the listener reports
 * onAllEmpty.
 */
package com.fenneria.allvideoplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FOLDER = 0;

    /**
     * Holds only the Strings copied from FolderList, so every position maps to FOLDER.
     */
    ArrayList<Object> TotalFolder = new ArrayList<Object>();
    Context mContext;
    /**
     * Stored by reference, not copied, so later changes to the caller's list show up in the next
     * bind or click.
     */
    private List<Model_Files> DocumentList;

    public VideoFolderAdapter(Context mContext, List<Model_Files> DocumentList, ArrayList<String> FolderList) {
        this.mContext = mContext;
        this.DocumentList = DocumentList;
        // addAll copies the names into this adapter's own list, so later changes to FolderList are
        // not seen here.
        TotalFolder.addAll(FolderList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built from mContext rather than from the parent's context.
        return getViewHolder(parent, LayoutInflater.from(mContext), viewType);
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // FOLDER is the only view type this method builds a holder for.
        if (viewType == FOLDER) {
            viewHolder = new ViewHolder(inflater.inflate(R.layout.video_folder_list_item, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == FOLDER) {
            final ViewHolder mholder = (ViewHolder) holder;
            final String folderName = (String) TotalFolder.get(position);
            mholder.tv_folder.setText(folderName);
            // A TextView animates a marquee-ellipsized label only while it is selected, so this
            // lets long folder names scroll.
            mholder.tv_folder.setSelected(true);
            ArrayList<String> imagesPath = new ArrayList<>();
            for (int i = 0; i < DocumentList.size(); i++) {
                // Matching uses only the parent directory's name, so files in /a/Movies and
                // /b/Movies both count toward a row titled Movies.
                if (TextUtils.equals(folderName, DocumentList.get(i).getFile().getParentFile().getName())) {
                    imagesPath.add(DocumentList.get(i).getFile().getAbsolutePath());
                }
            }
            // With three matching files, this reads "3 items".
            mholder.tv_folder2.setText(imagesPath.size() + " items");

            Glide.with(mContext)
                    .load("file://" + imagesPath.get(0))
                    .placeholder(R.drawable.ic_folder_img)
                    .into(mholder.iv_image);
            // The load string was already built, so clearing the list does not change what Glide
            // loads.
            imagesPath.clear();
            // Both icons are set on every bind, so a recycled holder never keeps another row's
            // visibility.
            mholder.setimage.setVisibility(View.GONE);
            mholder.setimage1.setVisibility(View.VISIBLE);
            mholder.rl_main_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The list is rebuilt at click time instead of reusing the bind-time one,
                        // so it matches DocumentList as it is when the row is tapped.
                        ArrayList<String> imagesPath = new ArrayList<>();
                        for (int i = 0; i < DocumentList.size(); i++) {
                            if (TextUtils.equals(folderName, DocumentList.get(i).getFile().getParentFile().getName())) {
                                imagesPath.add(DocumentList.get(i).getFile().getAbsolutePath());
                            }
                        }
                        // When nothing matches, no activity is started and no ad is requested.
                        if (imagesPath.size() != 0) {
                            Intent intent = new Intent(mContext, MainVideosActivity.class);
                            intent.putExtra("title",folderName);
                            intent.putStringArrayListExtra("array", imagesPath);
                            // The activity starts before the ad request, so navigation still
                            // happens if the ad step throws. The cast to Activity needs mContext
                            // to be an Activity; if it is not, the ClassCastException is caught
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
                                    // This is the only callback with a body; the others do
                                    // nothing.
                                    StartAppAd.showAd(mContext);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A failure while building the list, starting the activity or requesting
                        // the ad is printed, and the tap otherwise has no effect.
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        if (TotalFolder.get(position) instanceof String) {
            viewType = FOLDER;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return this.TotalFolder.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items move and are not stable per folder.
        return position;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding reuses them instead of calling
     * findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rl_main_images;
        public TextView tv_folder;
        public TextView tv_folder2;
        ImageView iv_image, setimage, setimage1;

        public ViewHolder(View convertView) {
            super(convertView);
            this.rl_main_images = convertView.findViewById(R.id.rl_main_images);
            this.tv_folder = convertView.findViewById(R.id.tv_folder);
            this.tv_folder2 = convertView.findViewById(R.id.tv_folder2);
            this.iv_image = convertView.findViewById(R.id.iv_image);
            this.setimage = convertView.findViewById(R.id.setimage);
            this.setimage1 = convertView.findViewById(R.id.setimage1);
        }
    }
}
