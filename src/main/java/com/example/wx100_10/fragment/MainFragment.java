/*
 * Builds the home view each time QMUI asks for it: it binds the views, seeds the article table
 * from resources when it is empty, then lists up to 300 titles in ascending id order. A row tap
 * sends only the row index to FragmentLGInfo, so the list's order and cap decide which article
 * opens. The fabu and circle entries open FaBuActivity and CircleFragment.
 */
package com.example.wx100_10.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_10.R;
import com.example.wx100_10.activity.FaBuActivity;
import com.example.wx100_10.base.BaseFragment;
import com.example.wx100_10.db.GreenDaoManager;
import com.example.wx100_10.db.WenDateBean;
import com.example.wx100_10.db.WenDateManager;
import com.example.wx100_10.greendao.db.WenDateBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: the nickname, the entries to FaBuActivity and CircleFragment, and the articles, each of
 * which opens FragmentLGInfo.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.circle)
    TextView circle;
    @BindView(R.id.list)
    ListView list;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getActivity(), R.layout.fragment_main, null);
        // ButterKnife fills the @BindView fields from view here; initView reads all four, so it
        // must run after this.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // RegisterActivity saves the nickname in "user"; a guest has none.
        name.setText(getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).getString("name", "游客"));
        WenDateBeanDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getWenDateBeanDao();
        // Seeding runs only on an empty table, so the shipped articles go in once per database,
        // and any row already present, such as one left by another insert, stops seeding
        // altogether.
        if (dao.count() == 0) {
            addArticles();
        }
        // Same order and cap as FragmentLGInfo, so a row's position is the article's there.
        List<String> titles = new ArrayList<>();
        // With rows whose ids are 4, 5 and 6, row 1 shows the title of id 5, and tapping it sends
        // position 1.
        for (WenDateBean bean : dao.queryBuilder().offset(0).limit(300).orderAsc(WenDateBeanDao.Properties.Id).build().list()) {
            titles.add(bean.getTitle());
        }
        // The adapter's items are the title strings themselves, which is what getItem returns for
        // a row.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
        fabu.setOnClickListener(this);
        circle.setOnClickListener(this);
    }

    /**
     * 添加文章: the articles that ship in arrays.xml, each image as its resource id.
     */
    private void addArticles() {
        // The three arrays are read in parallel by index and titles sets the count, so texts and
        // article_images need at least as many entries; an image entry that is not a resource
        // gives 0, stored as "0".
        String[] titles = getResources().getStringArray(R.array.article_titles);
        String[] texts = getResources().getStringArray(R.array.article_texts);
        TypedArray images = getResources().obtainTypedArray(R.array.article_images);
        for (int i = 0; i < titles.length; i++) {
            // A null Id lets greenDAO assign the autoincrement key; the image id is turned into
            // text because img is a String column.
            WenDateManager.getINSTANCE().insert(new WenDateBean(null, titles[i], texts[i],
                    String.valueOf(images.getResourceId(i, 0))));
        }
        // A TypedArray must be recycled once read, and none of its values may be used after this.
        images.recycle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabu:
                startActivity(new Intent(getActivity(), FaBuActivity.class));
                break;
            case R.id.circle:
                // startFragment is QMUIFragment's navigation call and pushes CircleFragment in the
                // same host.
                startFragment(new CircleFragment());
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No id travels, only the row index under "position", so the row must map to the same
        // article in FragmentLGInfo's own query.
        FragmentLGInfo fragment = new FragmentLGInfo();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        startFragment(fragment);
    }
}
