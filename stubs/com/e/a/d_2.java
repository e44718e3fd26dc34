// Stand-in for a minified sticky-header RecyclerView library (not served by any registry), under
// the names the callers use: the adapter side, which groups items under headers.
package com.e.a;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface d_2<VH extends RecyclerView.ViewHolder> {

    /** The id of the header the item at position belongs to; items of one header are adjacent. */
    long g(int position);

    /** Makes a header view holder. */
    VH a(ViewGroup parent);

    /** Shows the header of the item at position in holder. */
    void c(VH holder, int position);
}
