/*
 * Builds the navigation drawer's rows from a list of titles and a parallel array of icon resource
 * ids, and sends a tap on a row to another screen. The constructor links a drawer toggle to the
 * given drawer layout and toolbar. It casts the context to Activity there, and the click handler
 * casts it again, so the context must be an Activity. Each getView call inflates a new row, binds
 * the title and icon for that position and attaches a click listener that switches on the captured
 * position.
 */
package sublime.com.expo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import sublime.com.expo.R;
import sublime.com.expo.activity.TermsConditions;
import sublime.com.expo.activity.about.AboutUsActivity;
import sublime.com.expo.activity.developer.DeveloperActivity;
import sublime.com.expo.activity.scan.ScanActivity;
import sublime.com.expo.global.MySharedPreference;

/**
 * Adapter for the navigation drawer list, with one row per entry in titles. Tapping row 0 or 1
 * opens the scan screen, and rows 2, 3 and 4 open About Us, Developer and Terms & Conditions; each
 * closes the drawer.
 */
public class DrawerListAdapter extends BaseAdapter {

    /**
     * Static, so every instance shares it, and each new adapter replaces it with the inflater of
     * its own context.
     */
    private static LayoutInflater inflater = null;
    Context mContext;
    ArrayList<String> titles;
    /**
     * Icon resource ids indexed by row position; getView reads imageId[position] for each row
     * counted from titles, so this array needs at least as many entries as titles.
     */
    int[] imageId;
    ActionBarDrawerToggle toggle;
    MySharedPreference mySharedPreference;
    DrawerLayout mDrawerLayout;
    Toolbar mToolbar;
    Intent intent;



    public DrawerListAdapter(DrawerLayout drawerLayout, Toolbar toolbar, Context context, ArrayList<String> titles, int[] imageId) {
        this.titles = titles;
        mContext = context;
        this.imageId = imageId;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mySharedPreference = new MySharedPreference(mContext);
        mDrawerLayout=drawerLayout;
        mToolbar = toolbar;
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes; the cast fails with ClassCastException for a non-Activity context.
        toggle = new ActionBarDrawerToggle(((Activity)mContext),mDrawerLayout,mToolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        // The toggle is the toolbar's drawer button: it follows the drawer and shows its state
        mDrawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state as soon as the
        // listener is attached.
        toggle.syncState();


    }

    @Override
    public int getCount() {
        // The row count comes from titles alone, and imageId's length is not checked against it.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the title; getItemId likewise uses
        // the position as the id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView tv_title;
        ImageView im_icon;
        LinearLayout linearLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, so the Holder only
        // groups this row's views and is never stored as a tag.
        Holder holder = new Holder();
        View rowView;
        // With a null parent, the layout params declared on the row's root view in XML are not
        // applied against the list.
        rowView = inflater.inflate(R.layout.layout_drawer_item, null);
        holder.tv_title = rowView.findViewById(R.id.tv_title);
        holder.im_icon = rowView.findViewById(R.id.im_icon);
        holder.linearLayout = rowView.findViewById(R.id.linearLayout);
        holder.tv_title.setText(titles.get(position));
        holder.im_icon.setImageResource(imageId[position]);
        // The listener sits on the row's inner LinearLayout, so this listener handles each tap on
        // the row.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            // A position outside 0 to 4 matches no case, so tapping such a row does nothing and
            // the drawer stays open.
            @Override
            public void onClick(View v) {

                // Each row's listener captures its own final position.
                switch (position) {
                    // Row 0 also finishes the host activity, so Back does not return to it. The other
                    // rows leave the host on the back stack.
                    case 0: {
                        Intent intent = new Intent(mContext, ScanActivity.class);
                        mContext.startActivity(intent);
                        mDrawerLayout.closeDrawers();
                        ((Activity)mContext).finish();
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(mContext, ScanActivity.class);
                        mContext.startActivity(intent);
                        mDrawerLayout.closeDrawers();
                        break;
                    }
                    case 2: {
                        mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
                        mDrawerLayout.closeDrawers();
                        break;
                    }
                    case 3: {
                        mContext.startActivity(new Intent(mContext, DeveloperActivity.class));
                        mDrawerLayout.closeDrawers();
                        break;
                    }
                    case 4: {
                        mContext.startActivity(new Intent(mContext, TermsConditions.class));
                        mDrawerLayout.closeDrawers();
                        break;
                    }
                }


            }
        });

        // Returns the row inflated above, never convertView.
        return rowView;
    }
}
