/*
 * Supplies the three pages of a doctor's detail screen: position 0 is the main fragment, 1 the
 * answer fragment, and any other position the dynamic fragment. Every new fragment gets the
 * doctorId from the constructor as its "doctorId" argument. FragmentPagerAdapter asks getItem only
 * for positions whose fragment the FragmentManager does not already hold.
 */
package cn.pelnonex.onco.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import cn.pelnonex.onco.activity.doctordetail.DoctorDetailAnswerFragment;
import cn.pelnonex.onco.activity.doctordetail.DoctorDetailDynamicFragment;
import cn.pelnonex.onco.activity.doctordetail.DoctorDetailMainFragment;

public class DoctorDetailPagerAdapter extends FragmentPagerAdapter
{

    private String _doctorId;

    public DoctorDetailPagerAdapter(FragmentManager fm, String doctorId)
    {
        super(fm);
        _doctorId = doctorId;
        fs = new SparseArray<Fragment>();
    }

    /**
     * Fragments stored here are returned instead of new ones, but only for positions below
     * fs.size().
     */
    private SparseArray<Fragment> fs;

    @Override
    public Fragment getItem(int position)
    {
        Fragment f = null;
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", _doctorId);
        // With fs empty, size 0 is never greater than position, so positions 0, 1 and 2 each build
        // a new fragment. For example, position 1 builds an answer fragment.
        if (fs.size() <= position) {
            if (position == 0) {
                baseFragment = new DoctorDetailMainFragment();
                baseFragment.setArguments(bundle);
                f = baseFragment;
            } else if (position == 1) {
                answerFragment = new DoctorDetailAnswerFragment();
                answerFragment.setArguments(bundle);
                f = answerFragment;
            } else {
                infomationFragment = new DoctorDetailDynamicFragment();
                infomationFragment.setArguments(bundle);
                f = infomationFragment;
            }
        } else {
            f = fs.get(position);
        }
        return f;
    }

    @Override
    public int getCount()
    {
        // Limits positions to 0 to 2, so the else branch in getItem serves only position 2.
        return 3;
    }

    /**
     * Each field holds the most recent fragment of its kind that getItem built and is overwritten
     * on every new build.
     */
    private DoctorDetailMainFragment baseFragment;
    private DoctorDetailDynamicFragment infomationFragment;
    private DoctorDetailAnswerFragment answerFragment;

}
