/*
 * Displays the first three or fewer bitmaps of a caller-owned list as grid cells with an image, a
 * progress spinner and a delete icon. Visibility of the spinner and icon follows static fields set
 * through str and str1, which are common to all instances and take effect only on the next rebind.
 * The spinner requires Difference to be "2", and a tap on a delete icon forwards the position and
 * "2" to A021_02.dele.
 */
package com.mivonia.doctor.app.service.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.main.activity.breathing.A021_02;

import java.util.List;

public class A021_02_Two extends CommonAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Bitmap> mBrowsebitmap;
    /**
     * Class-level fields, so every instance sees the same flags, which last until the next str or
     * str1 call.
     */
    private static boolean LOAD = false, DELETE = false, jude = false;
    private static int selectedIndex = -1;
    private static String Difference = null;

    public A021_02_Two(Context pContext, List<Bitmap> mData) {
        this.mContext = pContext;
        this.mBrowsebitmap = mData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Limits the count to three: two bitmaps give 2 cells, while ten give 3. getItem is not
        // limited.
        return mBrowsebitmap.size() <= 3 ? mBrowsebitmap.size() : 3;
    }

    @Override
    public Object getItem(int position) {
        return mBrowsebitmap.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // A null parent means the inflated row gets no layout params from the grid during
            // inflation.
            convertView = mLayoutInflater.inflate(R.layout.item_a021_02, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_gridView = convertView.findViewById(R.id.iv_grid);
            viewHolder.item_delete_photo_img = convertView.findViewById(R.id.item_delete_photo_img);
            viewHolder.item_pic_progress = convertView.findViewById(R.id.item_pic_progress);
            convertView.setTag(viewHolder);

        } else {
            // Recycled views bring back their holder through the tag, so each visibility is
            // assigned on every branch below to clear leftover state.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.iv_gridView.setImageBitmap( mBrowsebitmap.get(position));

        // Writing "2" first means a null Difference simply fails the check instead of throwing.
        if (LOAD && "2".equals(Difference)) {
            // A true jude shifts the match by one, so selectedIndex 1 highlights position 0 and 0
            // highlights nothing.
            if (jude) {
                if ((position + 1) == selectedIndex) {
                    viewHolder.item_pic_progress.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.item_pic_progress.setVisibility(View.GONE);
                }
            } else {
                if (position == selectedIndex) {
                    viewHolder.item_pic_progress.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.item_pic_progress.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.item_pic_progress.setVisibility(View.GONE);
        }

        if (DELETE) {
            // Measured against the whole list, not getCount. With two bitmaps only position 0
            // shows the icon; with six, all three visible cells show it.
            if (mBrowsebitmap.size() - 1 != position) {
                viewHolder.item_delete_photo_img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_delete_photo_img.setVisibility(View.GONE);
            }
        } else {
            viewHolder.item_delete_photo_img.setVisibility(View.GONE);
        }

        // The listener is reset on every bind so that recycled views pass their present position.
        viewHolder.item_delete_photo_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                A021_02.dele(position, "2");
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_gridView;
        private View item_delete_photo_img;
        private ProgressBar item_pic_progress;
    }

    /**
     * Stores the four static display values; the grid needs a refresh to reflect them.
     */
    public static void str(boolean LOAD1, boolean DELETE1, int index, String Difference_Pos) {
        LOAD = LOAD1;
        DELETE = DELETE1;
        selectedIndex = index;
        Difference = Difference_Pos;
    }

    public static void str1(boolean jude1, boolean jude2, boolean jude3, boolean jude4) {
        // Keeps only the second flag; the first and third go to A021_02_One and A021_02_Three.
        jude = jude2;
    }
}
