/*
 * Stand-in for the support library's LinearLayoutManager (see RecyclerView beside it): the
 * vertical list layout, which is the only one the replacement RecyclerView draws.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Does nothing, unlike the real class, which lays out and scrolls the rows.
     */
    public LinearLayoutManager(Context context) {
    }
}
