/*
 * Collects the details of a new entry and stores it through UserHuoDongManager. Four rows each
 * open a single-choice dialog that writes the chosen label into the row's text view and records
 * its index. A time row opens a date-time picker that fills time_text and times. The submit button
 * checks times, builds a UserHuoDongBean from the text views, sexChecked and times, inserts it and
 * closes the screen. Each dialog is opened with its row's current index, so it reopens on the last
 * choice.
 */
package com.example.wx100_10.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.wx100_10.R;
import com.example.wx100_10.db.UserHuoDongBean;
import com.example.wx100_10.db.UserHuoDongManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FaBuActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.hd)
    RelativeLayout hd;
    @BindView(R.id.hd_text)
    TextView hd_text;
    @BindView(R.id.sex)
    RelativeLayout sex;
    @BindView(R.id.sex_text)
    TextView sex_text;
    @BindView(R.id.hun_yin)
    RelativeLayout hun_yin;
    @BindView(R.id.hun_yin_text)
    TextView hun_yin_text;
    @BindView(R.id.fei_yong)
    RelativeLayout fei_yong;
    @BindView(R.id.fei_yong_text)
    TextView fei_yong_text;
    @BindView(R.id.time)
    RelativeLayout time;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.btn)
    TextView btn;

    /**
     * Selected index per dialog. Each starts at 0, the first item of its array.
     */
    private int hdChecked=0;
    private int sexChecked=0;
    private int hunYinChecked=0;
    private int feiYongChecked=0;
    /**
     * Labels for the four dialogs in index order; the matching index field above selects from
     * these arrays.
     */
    private String[] hdStr = {"唱K", "烧烤", "看电影"};
    private String[] sexStr = {"男女不限", "男", "女"};
    private String[] hyStr = {"单身", "有对象", "已婚"};
    private String[] fyStr = {"AA制", "男生买", "女生买"};

    /**
     * Chosen time in whole seconds since the epoch. It stays null until the picker returns a date,
     * and that null is what blocks submitting before a time is picked.
     */
    private Long times;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        back.setOnClickListener(this);
        hd.setOnClickListener(this);
        sex.setOnClickListener(this);
        time.setOnClickListener(this);
        hun_yin.setOnClickListener(this);
        fei_yong.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.hd:
                showSingleChoiceDialog(hd_text,hdStr,hdChecked);
                break;
            case R.id.sex:
                showSingleChoiceDialog(sex_text,sexStr,sexChecked);
                break;
            case R.id.hun_yin:
                showSingleChoiceDialog(hun_yin_text,hyStr,hunYinChecked);
                break;
            case R.id.fei_yong:
                showSingleChoiceDialog(fei_yong_text,fyStr,feiYongChecked);
                break;
            case R.id.time:
                timePick();
                break;
            case R.id.btn:
				// The null test comes first so the unboxing comparison never runs on null. Both
				// sides are in seconds: a pick stored as 90 is rejected once the clock reaches
				// 91,000 ms.
				if(times==null||times<(System.currentTimeMillis()/1000)){
					Toast.makeText(getBaseContext(), "日期不能低于当天", Toast.LENGTH_SHORT).show();
					return;
				}
                // The hd, hun_yin and fei_yong rows go in as the labels shown on screen, while sex
                // goes in as its index into sexStr. If a row's dialog was never opened, its text
                // is whatever the layout shows and sexChecked is 0.
                UserHuoDongManager.getINSTANCE().insert(new UserHuoDongBean(null, hd_text.getText().toString(),
                        sexChecked,
                        times,
                        hun_yin_text.getText().toString(),
                        fei_yong_text.getText().toString(),
                        0));
                finish();
                break;
        }
    }

    /**
     * checkedItem only preselects a row, and it arrives by value, so the listener writes the
     * choice back into the matching field by looking at which text view it was given.
     */
    private void showSingleChoiceDialog(final TextView itemView, final String[] items,final int checkedItem) {
        new QMUIDialog.CheckableDialogBuilder(this).setCheckedIndex(checkedItem)
                .addItems(items, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        itemView.setText(items[which]);
                        // The switch keys on the text view's id, so a new row needs its own case
                        // here, or its dialog will keep reopening on the old index.
                        switch (itemView.getId()){
                            case R.id.hd_text:
                                hdChecked=which;
                                break;
                            case R.id.sex_text:
                                sexChecked=which;
                                break;
                            case R.id.hun_yin_text:
                                hunYinChecked=which;
                                break;
                            case R.id.fei_yong_text:
                                feiYongChecked=which;
                                break;
                        }
                        dialog.dismiss();
                    }
                }).create(R.style.QMUI_Dialog).show();
    }

    /**
     * The sixth picker column is switched off. The callback formats the date to the minute and
     * stores seconds by integer division, so 1,500 ms becomes 1.
     */
    private void timePick() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				time_text.setText(format.format(date));
				times=date.getTime()/1000;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        pvTime.show();
    }
}
