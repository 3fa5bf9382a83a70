/*
 * Builds the home screen from the backend's list of page elements. Once the page request succeeds,
 * each element of the flash-sale swiper type becomes a view appended to the layoutElements
 * container, in the order received. Elements of any other type are skipped.
 */
package com.quasavo.zxyjsc.module.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.basic.BaseActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.page.bean.Element;
import com.quasavo.zxyjsc.shared.page.element.InstantSwiperTabElement;
import com.quasavo.zxyjsc.shared.service.contract.IPageService;

import java.util.List;

/**
 * The home page: loads its elements from the backend and shows the flash-sale strip among them.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle("首页");
        // Final so the anonymous listener can add views to it after the request returns on the
        // main thread.
        final LinearLayout elements = findViewById(R.id.layoutElements);
        IPageService service = ServiceManager.getInstance().createService(IPageService.class);
        APIManager.startRequest(service.getHomePage(), new BaseRequestListener<List<Element>>() {
            @Override
            public void onSuccess(List<Element> result) {
                for (Element element : result) {
                    // Comparing from the constant side means an element with no type does not
                    // throw; such elements are skipped.
                    if (Element.TYPE_INSTANT_SWIPER_TAB.equals(element.type)) {
                        elements.addView(new InstantSwiperTabElement(HomeActivity.this, element));
                    }
                }
            }
        });
    }
}
