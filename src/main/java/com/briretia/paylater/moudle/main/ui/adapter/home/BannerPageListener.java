/*
 * Abstract page-change listener that also carries a list of Banner objects, stored by setBanners
 * and read back by getBanners; subclasses implement the page callbacks.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home;

import com.briretia.commonbiz.network.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public abstract class BannerPageListener implements OnPageChangeListener {

    private List<Banner> banners;

    public final List<Banner> getBanners() {
        return this.banners;
    }

    public final void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
