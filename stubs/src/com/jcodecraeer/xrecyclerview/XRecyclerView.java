// Stand-in for XRecyclerView (not served by Maven Central): a plain view with the two calls the
// app makes when a refresh or a load-more ends.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.View;

public class XRecyclerView extends View {
    public XRecyclerView(Context context) {
        super(context);
    }

    /**
     * Both calls do nothing here, whereas XRecyclerView's reset its refresh header and load-more
     * footer.
     */
    public void refreshComplete() {
    }

    public void loadMoreComplete() {
    }
}
