/*
 * Thin helpers that load a URL into a SimpleDraweeView. The small-image form and the RecyclerView
 * row form both end in the same setImageURI call, so they load the same way.
 */
package com.quasavo.zxyjsc.shared.util;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtil {

    public static void setImage(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    public static void setImageSmall(SimpleDraweeView view, String url) {
        setImage(view, url);
    }

    public static void loadRvItemImg(BaseViewHolder helper, int viewId, String url) {
        setImage(helper.getView(viewId), url);
    }
}
