/*
 * Drives an expandable list of diary entries, with one group per MedicalCaseBean in _data and at
 * most one child per group. The group row shows the entry's date and score, and the child row
 * holds six swipeable sub-lists: medicine, examination, malaise, case, treatment and memo. Each
 * sub-list is shown only when the bean's matching getter returns non-null. Every user action is
 * handed back to the hosting DiaryMainActivity, so the Context passed in must be that activity. A
 * date tap calls selectDate, and a score tap calls showDiaryZpsDialog. A sub-item tap starts an
 * editor activity for a result. A confirmed swipe-delete calls deleteCaseSubitem.
 */
package cn.pelnonex.onco.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.selfmanage.DiaryCaseActivity;
import cn.pelnonex.onco.activity.selfmanage.DiaryExaminationActivity;
import cn.pelnonex.onco.activity.selfmanage.DiaryMainActivity;
import cn.pelnonex.onco.activity.selfmanage.DiaryMalaiseActivity;
import cn.pelnonex.onco.activity.selfmanage.DiaryMedicineActivity;
import cn.pelnonex.onco.activity.selfmanage.DiaryMemoActivity;
import cn.pelnonex.onco.activity.selfmanage.DiaryTreatmentActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.listview.SwipeMenu;
import cn.pelnonex.onco.widget.listview.SwipeMenuCreator;
import cn.pelnonex.onco.widget.listview.SwipeMenuItem;
import cn.pelnonex.onco.widget.listview.SwipeMenuListView;
import cn.pelnonex.utils.DensityUtils;

import java.util.ArrayList;

public class DiaryListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Caches the three views of a group row and is stored as that row's tag, so a recycled row
     * skips the findViewById lookups.
     */
    class GroupHolder {
        public ImageView _imgDateMark;
        public TextView  _txtDiaryDate;
        public Button    _btnDiaryZps;
    }

    /**
     * Holds all six sub-lists of the child layout. Each is looked up once per inflated row, and
     * getChildView then only toggles each one's visibility and adapter.
     */
    class ChildHolder {

        public SwipeMenuListView _listDiaryItemMedicine;
        public SwipeMenuListView _listDiaryItemExamination;
        public SwipeMenuListView _listDiaryItemMalaise;
        public SwipeMenuListView _listDiaryItemCase;
        public SwipeMenuListView _listDiaryItemTreatment;
        public SwipeMenuListView _listDiaryItemMemo;

    }

    /**
     * Kept by reference, not copied. Every getter, bind and click looks beans up in it by
     * position, so later changes made by the caller are what those lookups see.
     */
    private ArrayList<MedicalCaseBean> _data;
    /**
     * Each click and delete handler casts this to DiaryMainActivity, so any other Context would
     * fail with ClassCastException when the user acts.
     */
    private Context                    _mContext;

    /**
     * Reassigned every time getChildView binds a group that has the matching sub-item. Each field
     * therefore holds only the adapter of the most recently bound child, not one adapter per
     * group.
     */
    private DiaryListViewItemAdapter   _diaryAdapterMedicine;
    private DiaryListViewItemAdapter   _diaryAdapterExamination;
    private DiaryListViewItemAdapter   _diaryAdapterMalaise;
    private DiaryListViewItemAdapter   _diaryAdapterCase;
    private DiaryListViewItemAdapter   _diaryAdapterTreatment;
    private DiaryListViewItemAdapter   _diaryAdapterMemo;

    private LayoutInflater             inflater;

    public DiaryListViewAdapter(Context aContext, ArrayList<MedicalCaseBean> aData) {

        this._mContext = aContext;
        this._data = aData;

        inflater = LayoutInflater.from(aContext);
    }

    @Override
    public int getGroupCount() {

        return _data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 1 when any of the six sub-items is non-null and 0 when all are null. A bean with
        // only a memo gives 1, and that single child row carries every visible sub-list. A bean
        // with none gives 0, so its group has nothing to expand.
        boolean haveMeidicianFlag = (_data.get(groupPosition).getCaseMedicine() == null) ? false : true;
        boolean haveExaminationFlag = (_data.get(groupPosition).getCaseExamination() == null) ? false : true;
        boolean haveSymptomsFlag = (_data.get(groupPosition).getCaseMalaise() == null) ? false : true;

        boolean haveCaseFlag = (_data.get(groupPosition).getCaseBean() == null) ? false : true;
        boolean haveTreatmentFlag = (_data.get(groupPosition).getCaseTreatment() == null) ? false : true;
        boolean haveMemoFlag = (_data.get(groupPosition).getCaseMemo() == null) ? false : true;
        int childrenCount = 1;
        if (!haveMeidicianFlag && !haveExaminationFlag && !haveSymptomsFlag && !haveCaseFlag && !haveTreatmentFlag && !haveMemoFlag) {
            childrenCount = 0;
        }
        return childrenCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the bean itself. A position outside _data throws IndexOutOfBoundsException from
        // ArrayList.get.
        return _data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child has no model object of its own. getChildView reads everything from the group's
        // bean instead.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are simply their positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is attached as the tag. Otherwise the holder saved on the recycled row is reused.
        if (null == convertView) {
            groupHolder = new GroupHolder();
            convertView = inflater.inflate(R.layout.self_manage_diary_list_item_group, null);
            groupHolder._imgDateMark = (ImageView) convertView.findViewById(R.id.img_dateMark);
            groupHolder._txtDiaryDate = (TextView) convertView.findViewById(R.id.txt_diary_date);
            groupHolder._btnDiaryZps = (Button) convertView.findViewById(R.id.btn_diary_zps);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        final MedicalCaseBean bean = _data.get(groupPosition);

        // A new rounded background is built on every bind from "#" plus the bean's colour string.
        // For example, "3A8FE0" becomes "#3A8FE0". Color.parseColor throws
        // IllegalArgumentException if the combined string is not a valid colour.
        GradientDrawable gdDate = new GradientDrawable();
        gdDate.setColor(Color.parseColor("#" + bean.getCaseColor()));
        gdDate.setCornerRadius(50);
        groupHolder._imgDateMark.setBackgroundDrawable(gdDate);

        groupHolder._txtDiaryDate.setText(bean.getCaseDate());
        // The date text uses the same colour as the mark beside it.
        groupHolder._txtDiaryDate.setTextColor(Color.parseColor("#" + bean.getCaseColor()));

        // Listeners are set again on every bind because a recycled row still carries the listener
        // for whatever bean it showed before. This one captures the bean of the current position.
        groupHolder._txtDiaryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DiaryMainActivity) _mContext).selectDate(true, bean);
            }
        });

        // Visibility is set explicitly on each bind so a recycled row never keeps an earlier
        // state.
        groupHolder._btnDiaryZps.setVisibility(View.VISIBLE);
        // The label is a resource prefix followed by the score's name. The background colour comes
        // from the score's own colour string, parsed the same way as the date colour.
        groupHolder._btnDiaryZps.setText(_mContext.getResources().getString(R.string.self_manage_list_zps) + bean.getZpsScore().getZpsScoreName());
        GradientDrawable gdZps = new GradientDrawable();
        gdZps.setColor(Color.parseColor("#" + bean.getZpsScore().getZpsScoreColor()));// 设置背景颜色
        gdZps.setCornerRadius(10);// 设置圆角
        groupHolder._btnDiaryZps.setBackgroundDrawable(gdZps);
        groupHolder._btnDiaryZps.setText(_mContext.getResources().getString(R.string.self_manage_list_zps) + bean.getZpsScore().getZpsScoreName());
        // Opens the score dialog for this bean. The two flags are passed as false.
        groupHolder._btnDiaryZps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((DiaryMainActivity) _mContext).showDiaryZpsDialog(bean, false, false);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        final ChildHolder holder;
        // The same recycling pattern as the group rows, using ChildHolder as the tag.
        if (view == null) {
            holder = new ChildHolder();

            view = inflater.inflate(R.layout.self_manage_diary_list_child, null);

            holder._listDiaryItemMedicine = (SwipeMenuListView) view.findViewById(R.id.list_diary_item_medicine);
            holder._listDiaryItemExamination = (SwipeMenuListView) view.findViewById(R.id.list_diary_item_examination);
            holder._listDiaryItemMalaise = (SwipeMenuListView) view.findViewById(R.id.list_diary_item_malaise);
            holder._listDiaryItemCase = (SwipeMenuListView) view.findViewById(R.id.list_diary_item_case);
            holder._listDiaryItemTreatment = (SwipeMenuListView) view.findViewById(R.id.list_diary_item_treatment);
            holder._listDiaryItemMemo = (SwipeMenuListView) view.findViewById(R.id.list_diary_item_memo);

            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }
        // All six blocks below follow one pattern. When a sub-item is present, each builds a new
        // item adapter tagged with a from_type string and makes its list visible. It then wires a
        // tap to open that sub-item's editor activity with the bean under the key
        // "medicalCaseBean", and installs the swipe menu with a three-letter type code.
        final MedicalCaseBean bean = _data.get(groupPosition);

        // 用药记录
        if (bean.getCaseMedicine() != null) {
            _diaryAdapterMedicine = new DiaryListViewItemAdapter(_mContext, bean, "from_type_diary_medicine");
            holder._listDiaryItemMedicine.setVisibility(View.VISIBLE);
            holder._listDiaryItemMedicine.setAdapter(_diaryAdapterMedicine);
            holder._listDiaryItemMedicine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(_mContext, DiaryMedicineActivity.class);
                    Bundle bundle = new Bundle();
                    // Looks the bean up again at click time instead of using the captured one, so
                    // it sends whatever bean sits at this position when tapped.
                    bundle.putSerializable("medicalCaseBean", _data.get(groupPosition));
                    intent.putExtras(bundle);
                    ((DiaryMainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                }
            });
            // The code "MED" picks the confirmation label and is also what deleteCaseSubitem
            // receives.
            initSwiperMenu(holder._listDiaryItemMedicine, bean, "MED");
        } else {
            // GONE must be set here because a recycled child view may still show this list as
            // VISIBLE from another group.
            holder._listDiaryItemMedicine.setVisibility(View.GONE);
        }

        // 检查检验
        if (bean.getCaseExamination() != null) {
            // Tagged "from_type_diary_examination". A tap opens DiaryExaminationActivity with the
            // same edit request code.
            _diaryAdapterExamination = new DiaryListViewItemAdapter(_mContext, bean, "from_type_diary_examination");
            holder._listDiaryItemExamination.setVisibility(View.VISIBLE);
            holder._listDiaryItemExamination.setAdapter(_diaryAdapterExamination);
            holder._listDiaryItemExamination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(_mContext, DiaryExaminationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("medicalCaseBean", _data.get(groupPosition));
                    intent.putExtras(bundle);
                    ((DiaryMainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                }
            });
            // The code "EXA" pairs with the examination label in the delete dialog.
            initSwiperMenu(holder._listDiaryItemExamination, bean, "EXA");
        } else {
            holder._listDiaryItemExamination.setVisibility(View.GONE);
        }

        // 症状
        if (bean.getCaseMalaise() != null) {
            // This tag string is spelled in a different case from the other five and is passed to
            // DiaryListViewItemAdapter exactly as written.
            _diaryAdapterMalaise = new DiaryListViewItemAdapter(_mContext, bean, "FROM_TYPE_DIARY_Malaise");
            holder._listDiaryItemMalaise.setVisibility(View.VISIBLE);
            holder._listDiaryItemMalaise.setAdapter(_diaryAdapterMalaise);
            holder._listDiaryItemMalaise.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(_mContext, DiaryMalaiseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("medicalCaseBean", _data.get(groupPosition));
                    intent.putExtras(bundle);
                    ((DiaryMainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                }
            });
            initSwiperMenu(holder._listDiaryItemMalaise, bean, "MAL");
        } else {
            // Hidden when there is no malaise sub-item, for the same recycling reason as the other
            // else branches.
            holder._listDiaryItemMalaise.setVisibility(View.GONE);
        }

        // 病历
        if (bean.getCaseBean() != null) {
            // Shown when getCaseBean is non-null. A tap opens DiaryCaseActivity.
            _diaryAdapterCase = new DiaryListViewItemAdapter(_mContext, bean, "from_type_diary_case");
            holder._listDiaryItemCase.setVisibility(View.VISIBLE);
            holder._listDiaryItemCase.setAdapter(_diaryAdapterCase);
            holder._listDiaryItemCase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(_mContext, DiaryCaseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("medicalCaseBean", _data.get(groupPosition));
                    intent.putExtras(bundle);
                    ((DiaryMainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                }
            });

            initSwiperMenu(holder._listDiaryItemCase, bean, "CAS");
        } else {
            holder._listDiaryItemCase.setVisibility(View.GONE);
        }

        // 治疗
        if (bean.getCaseTreatment() != null) {
            // Shown when getCaseTreatment is non-null. A tap opens DiaryTreatmentActivity.
            _diaryAdapterTreatment = new DiaryListViewItemAdapter(_mContext, bean, "from_type_diary_treatment");
            holder._listDiaryItemTreatment.setVisibility(View.VISIBLE);
            holder._listDiaryItemTreatment.setAdapter(_diaryAdapterTreatment);

            holder._listDiaryItemTreatment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(_mContext, DiaryTreatmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("medicalCaseBean", _data.get(groupPosition));
                    intent.putExtras(bundle);
                    ((DiaryMainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                }
            });

            initSwiperMenu(holder._listDiaryItemTreatment, bean, "TRE");
        } else {
            holder._listDiaryItemTreatment.setVisibility(View.GONE);
        }

        // 留言
        if (bean.getCaseMemo() != null) {
            // Shown when getCaseMemo is non-null. A tap opens DiaryMemoActivity.
            _diaryAdapterMemo = new DiaryListViewItemAdapter(_mContext, bean, "from_type_diary_memo");
            holder._listDiaryItemMemo.setVisibility(View.VISIBLE);
            holder._listDiaryItemMemo.setAdapter(_diaryAdapterMemo);
            holder._listDiaryItemMemo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(_mContext, DiaryMemoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("medicalCaseBean", _data.get(groupPosition));
                    intent.putExtras(bundle);
                    ((DiaryMainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                }
            });

            initSwiperMenu(holder._listDiaryItemMemo, bean, "MEM");
        } else {
            holder._listDiaryItemMemo.setVisibility(View.GONE);
        }

        // The returned view keeps its holder as its tag, so the next recycle of it reuses the same
        // six lists.
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are selectable, which lets the taps on the sub-lists inside them reach their
        // handlers.
        return true;
    }

    /**
     * Adds a swipe-to-delete menu to the given list of diary sub-items.
     */
    private void initSwiperMenu(final SwipeMenuListView listView, final MedicalCaseBean bean, final String type) {
        // Every row of the list gets a single menu item for deleting. Its width is 90 dp,
        // converted to pixels for the current screen density by DensityUtils.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(_mContext);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(DensityUtils.dp2px(_mContext, 90));
                // set a icon
                deleteItem.setIcon(R.mipmap.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // This runs on every bind, replacing the creator and all listeners on the list. The
        // handlers therefore always refer to the bean most recently bound to it.
        listView.setMenuCreator(creator);
        // set MenuItem
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Maps the three-letter code to a localized label, so "TRE" yields the treatment
                // string. An unrecognized code leaves the label empty, and the dialog text then
                // has nothing between its fixed parts.
                String typeName = "";
                if (type.equals("MED")) {
                    typeName = _mContext.getResources().getString(R.string.self_manage_patient_medicine);
                } else if (type.equals("EXA")) {
                    typeName = _mContext.getResources().getString(R.string.self_manage_patient_examination);
                } else if (type.equals("MAL")) {
                    typeName = _mContext.getResources().getString(R.string.self_manage_patient_malaise);
                } else if (type.equals("CAS")) {
                    typeName = _mContext.getResources().getString(R.string.self_manage_patient_case);
                } else if (type.equals("TRE")) {
                    typeName = _mContext.getResources().getString(R.string.self_manage_patient_treatment);
                } else if (type.equals("MEM")) {
                    typeName = _mContext.getResources().getString(R.string.self_manage_patient_memo);
                }
                // The prompt combines the bean's date and the sub-item label. The swiped row's
                // position is not used, because deletion targets the whole sub-item of this bean.
                String message = "是否删除" + bean.getCaseDate() + "诊疗记录的" + typeName + "记录";
                // Deletion happens only after confirmation. The positive button passes the bean's
                // case id and the raw type code, not the localized label, to the activity.
                new AlertDialog.Builder(_mContext).setTitle(_mContext.getResources().getString(R.string.common_text_prompt)).setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            ((DiaryMainActivity) _mContext).deleteCaseSubitem(bean.getCaseId(), type);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        // Cancelling just closes the dialog and leaves the data unchanged.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();
                // The result returned here is handed back to SwipeMenuListView's own handling of
                // the menu click.
                return false;
            }
        });

        // set SwipeListener
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            // These swipe callbacks are set but do nothing.
            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        // long Click
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long-click unconsumed, so it does not block the
                // normal item click handling.
                return false;
            }
        });

    }

}
