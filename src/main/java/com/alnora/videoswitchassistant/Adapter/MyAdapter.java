/*
 * Feeds a RecyclerView a list of image address strings, one card per entry. Each bound item loads
 * its image through GlideUtils, gets a random height, and reports taps by adapter position to the
 * OnClickListener given at construction.
 */
package com.alnora.videoswitchassistant.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.videoswitchassistant.MyApplication;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.GlideUtils;
import com.alnora.videoswitchassistant.tools.UIUtils;

import java.util.List;
import java.util.Random;

import www.linwg.org.lib.LCardView;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    public OnClickListener onClick;
    private List<String> data;
    private Context context;

    public MyAdapter(List<String> data, Context context, OnClickListener onClick) {
        this.data = data;
        this.context = context;
        this.onClick = onClick;

    }

    @NonNull
    @Override
    public MyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate( context, R.layout.item_img, null );
        return new MyViewHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //禁止回收
        holder.setIsRecyclable( false );
        // Null entries are bound with no image and no click listener.
        if (data.get( position ) != null) {
            GlideUtils.loadImage( MyApplication.getAppContext(), data.get( position ), holder.imageview );
            ViewGroup.LayoutParams layoutParams = holder.imageview.getLayoutParams();
            Random random = new Random();
            // The height is 280 dp converted to pixels plus 0 to 199 extra pixels. If dp2px maps
            // 280 dp to 840 px, a draw of 57 gives 897 px. The random part is in pixels, not dp.
            layoutParams.height = UIUtils.dp2px( 280 ) + random.nextInt( 200 );
            holder.lcardview.setOnClickListener( v -> {
                // Passes the position captured at bind time, not a live adapter position.
                onClick.onClick( position );
            } );
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return data == null ? 0 : data.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView comment_text;
        private TextView userName;
        private ImageView userImg, imageview;
        private LCardView lcardview;
        private FrameLayout listitem_ad_express;

        public MyViewHolder(View itemView) {
            super( itemView );
            comment_text = itemView.findViewById( R.id.comment_text );
            userName = itemView.findViewById( R.id.userName );
            userImg = itemView.findViewById( R.id.userImg );
            imageview = itemView.findViewById( R.id.imageview );
            lcardview = itemView.findViewById( R.id.lcardview );
            listitem_ad_express = itemView.findViewById( R.id.listitem_ad_express );
        }
    }
}
