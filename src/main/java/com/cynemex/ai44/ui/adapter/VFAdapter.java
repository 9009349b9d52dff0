/*
 * Feeds a ViewPager with the views of a list of fragments, adding each fragment to the manager on
 * first use and attaching its view to the pager container by hand. fragments and fragmentManager
 * have no constructor and must be assigned before the pager asks for pages.
 */
package com.cynemex.ai44.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class VFAdapter extends PagerAdapter {
    public List<Fragment> fragments;
    public FragmentManager fragmentManager;
    @Override
    public int getCount() {//返回页面个数
        return fragments.size();
    }
    //用于判断View和instantiateItem()返回值的关系
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    /**
     * 显示返回当前页面的对象
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);

        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, fragment.getClass().getSimpleName()); //加视图

            transaction.commit();

            // Runs the add at once, so getView below can return the fragment's created view.
            fragmentManager.executePendingTransactions();
        }
        View view = fragment.getView();
        if (view.getParent() == null) {
            container.addView(view);
        }

        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached. The fragment stays added, so a later instantiateItem skips
        // the transaction and reattaches the same view.
        container.removeView(fragments.get(position).getView());
    }
}
