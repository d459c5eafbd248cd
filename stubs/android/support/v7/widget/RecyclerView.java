/*
 * Stand-in for the support library's RecyclerView, whose package is not served here: a small
 * working replacement with only the members this app calls. It scrolls one vertical column of
 * rows, creating and binding a row for every item, and builds them anew on notifyDataSetChanged.
 * It recycles no views.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // The one vertical column is the only layout drawn.
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.rows = rows;
        adapter.notifyDataSetChanged();
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private LinearLayout rows;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds and binds every row on each call, unlike the real RecyclerView, which reuses
         * its view holders.
         */
        public final void notifyDataSetChanged() {
            if (rows == null) {
                return;
            }
            rows.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(rows, 0);
                onBindViewHolder(holder, i);
                rows.addView(holder.itemView);
            }
        }
    }
}
