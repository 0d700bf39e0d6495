/*
 * Lays out recharge amount items in rows of three inside a vertical LinearLayout. Every row has a
 * bottom area holding a CustomGridView and an arrow that slides under the clicked item. setData
 * copies the list, and buildGrid rebuilds every row. A click on an item reaches that row's
 * RowExpander. Its onClick first calls the row listener made in buildGrid, which restyles all
 * items, shows or hides the amount input and keyboard, and notifies GridItemClickListener. The
 * listener's return value decides whether RowExpander then slides the arrow and expands or
 * collapses the row. Text typed into an item's input goes to TextChangeListener, and gaining focus
 * clears the input's hint.
 */
package com.sybetor.union.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.RechangeMountBean;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义布局 充值图标点击Demo
 */
@SuppressLint("HandlerLeak")
public class CustomAboveView extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {
    public Context context;
    /**
     * The view keeps its own copy: setData clears and refills it, so later changes to the caller's
     * list show only after the next setData.
     */
    public ArrayList<RechangeMountBean> rechargeList = new ArrayList<>();

    /**
     * 指定先显示展开第几个Item
     */
    public int selectedIndex = -1;
    public View currentItemView;

    /**
     * The expander of the row clicked last, kept so that clicking another row collapses this one
     * first.
     */
    public RowExpander selectedExpander;
    public GridItemClickListener gridItemListener;
    public TextChangeListener textChangeListener;

    public boolean selectedFlag;
    /**
     * Reassigned for every row in buildGrid, so after a build it refers to the last row; each item
     * view keeps its own row's expander as its click listener.
     */
    public RowExpander rowExpander;
    /**
     * These view fields are scratch slots, overwritten for each item in buildGrid and in the click
     * loop; they hold only the last item looked at.
     */
    public TextView priceView;
    public TextView contentView;
    public EditText balanceInput;
    public LinearLayout inputMoneyLayout;
    public RelativeLayout boxLayout;
    public ImageView iconView;

    public void setGridViewClickListener(GridItemClickListener listener) {
        this.gridItemListener = listener;
    }

    public void setOnTextChangeListeners(TextChangeListener listeners) {
        this.textChangeListener = listeners;
    }

    public void collapseExpander() {
        if (null != selectedExpander) {
            selectedExpander.collapse();
        }
    }

    public CustomAboveView(Context context, CustomGroup group) {
        super(context, null);
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        buildGrid();
                        break;
                }
            }
        };
        this.context = context;
        // Rows stack top to bottom.
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(ArrayList<RechangeMountBean> rechargeList) {
        this.rechargeList.clear();
        this.rechargeList.addAll(rechargeList);
        // Rebuilds all rows from scratch, so earlier selection styling and open rows are dropped.
        buildGrid();
    }

    public final void buildGrid() {
        // Clears earlier rows so repeated builds don't stack up.
        removeAllViews();
        int count = rechargeList.size(); // item总数
        // Rounds up to whole rows: 7 items give 2 + 1 = 3 rows, which is 9 slots with the last 2
        // left empty.
        int rows = count / 3 + (count % 3 > 0 ? 1 : 0); // 行数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        LinearLayout.LayoutParams paramsChild = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        // Gathers every item view in every row in position order 3*i+j, empty slots included, so
        // an index in this list equals the item's position.
        final List<View> allItemViews = new ArrayList<View>();
        // 动态创建每一行
        for (int i = 0; i < rows; i++) {
            View rowView = View.inflate(context, R.layout.gridview_above_rowview, null);
            LinearLayout llRowContainer = rowView.findViewById(R.id.gridview_rowcontainer_ll);
            ImageView ivRowOpenFlag = rowView.findViewById(R.id.gridview_rowopenflag_iv);
            LinearLayout llRowBtm = rowView.findViewById(R.id.gridview_rowbtm_ll);
            final CustomGridView curGridView = rowView.findViewById(R.id.gridview_child_gridview); // 每行里面的小gridview
            // Links the row's grid to the bottom area that expands under the row.
            curGridView.setParentView(llRowBtm);
            // One params object is shared by the row's three items; weight 1 gives them equal
            // widths, and the margins set before the first item stay on the shared object for all
            // three.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.weight = 1;
            // Returning true from onRowItemClick ends the click there; returning false lets
            // RowExpander.onClick go on to slide the arrow and expand or collapse the row.
            rowExpander = new RowExpander(llRowBtm, ivRowOpenFlag, new RowClickListener() {
                @Override
                public boolean onRowItemClick(RowExpander expander, int id, View v) {
                    // The id is the item's position in rechargeList, because buildGrid set each
                    // item view's id to it.
                    selectedIndex = id;
                    selectedFlag = true;
                    RechangeMountBean item = rechargeList.get(id);
                    // 如果前一个展开的与现在的不是同一个，先收起前一个
                    if (null != selectedExpander && !selectedExpander.equals(expander)) {
                        selectedExpander.collapse();
                    }
                    selectedExpander = expander;
                    boolean isCallback = true;
                    // If the gift amount is anything but the string "0", the grid shows the item
                    // and the click goes on to RowExpander. For "0", the row just chosen is
                    // collapsed and the click ends here.
                    if (!"0".equals(item.getGiftAmount())) {
                        isCallback = false;
                        curGridView.showItem(item, id);
                    } else {
                        collapseExpander();
                    }
                    // The listener receives the clicked item view.
                    if (gridItemListener != null && null != v) {
                        gridItemListener.onItemClick(v, item, id);
                    }
                    // Restyles every item each time, across all rows: the selected one is
                    // highlighted and the rest reset. Each input keeps a single text listener.
                    for (int j = 0; j < allItemViews.size(); j++) {
                        View v2 = allItemViews.get(j);
                        priceView = v2.findViewById(R.id.tv_price);
                        contentView = v2.findViewById(R.id.tv_content);
                        balanceInput = v2.findViewById(R.id.et_input_balance);
                        inputMoneyLayout = v2.findViewById(R.id.ll_input_money);
                        boxLayout = v2.findViewById(R.id.ll_kuang);
                        iconView = v2.findViewById(R.id.iv_tubiao);
                        balanceInput.removeTextChangedListener(CustomAboveView.this);
                        balanceInput.addTextChangedListener(CustomAboveView.this);
                        // Tests the clicked item's activity number for every view, not each view's
                        // own item. The else branch further down then hides the input on every
                        // item except the selected one, so only the selected item can show the
                        // amount input.
                        if ("0".equals(item.getActivityNum())) {
                            inputMoneyLayout.setVisibility(View.VISIBLE);
                            boxLayout.setVisibility(View.GONE);
                            inputMoneyLayout.setBackgroundResource(R.drawable.chose_money_bg);
                        } else {
                            inputMoneyLayout.setVisibility(View.GONE);
                            boxLayout.setVisibility(View.VISIBLE);
                        }
                        balanceInput.setOnFocusChangeListener(CustomAboveView.this);
                        if (j == selectedIndex) {
                            iconView.setVisibility(View.VISIBLE);
                            boxLayout.setBackgroundResource(R.drawable.chose_money_bg);
                            priceView.setTextColor(Color.parseColor("#ffa800"));
                            contentView.setTextColor(Color.parseColor("#ffa800"));
                            if ("0".equals(item.getActivityNum())) {
                                inputMoneyLayout.setVisibility(View.VISIBLE);
                                // Casting context to Activity requires the view to have been built
                                // with an Activity context.
                                showKeyboard((Activity) context, balanceInput);
                            } else {
                                inputMoneyLayout.setVisibility(View.GONE);
                                hideKeyboard((Activity) context, balanceInput);
                            }
                        } else {
                            inputMoneyLayout.setVisibility(View.GONE);
                            boxLayout.setVisibility(View.VISIBLE);
                            boxLayout.setBackgroundResource(R.drawable.bg_edittext_normal);
                            priceView.setTextColor(Color.parseColor("#222222"));
                            contentView.setTextColor(Color.parseColor("#aaaaaa"));
                            iconView.setVisibility(View.GONE);
                        }
                    }
                    // Carries the gift-amount decision above back to RowExpander.onClick.
                    return isCallback;
                }

                @Override
                public void onItemSelected(int id) {
                    // Called by RowExpander when another item is clicked while this row is already
                    // open, so the grid changes its selection without closing.
                    curGridView.updateSelection(true, id);
                }
            });
            // 动态创建每行里面的三个图标
            for (int j = 0; j < 3; j++) {
                currentItemView = View.inflate(context, R.layout.rechage_item, null);
                priceView = currentItemView.findViewById(R.id.tv_price);
                contentView = currentItemView.findViewById(R.id.tv_content);
                balanceInput = currentItemView.findViewById(R.id.et_input_balance);
                inputMoneyLayout = currentItemView.findViewById(R.id.ll_input_money);
                boxLayout = currentItemView.findViewById(R.id.ll_kuang);
                iconView = currentItemView.findViewById(R.id.iv_tubiao);

                // The position in the whole list, for example row 1, column 2 gives 3*1+2 = 5.
                final int itemPosition = 3 * i + j;
                // Slots past the end of the list stay invisible instead of gone, so they still
                // take space and the last row keeps three equal columns.
                if (itemPosition > rechargeList.size() - 1) {
                    currentItemView.setVisibility(View.INVISIBLE);
                } else {
                    RechangeMountBean item = rechargeList.get(itemPosition);
                    priceView.setText(item.getRechargeAmount());


                    contentView.setText(item.getExplain());

                    // onClick reads this id back as the item position.
                    currentItemView.setId(itemPosition);
                    currentItemView.setTag(itemPosition);
                    currentItemView.setOnClickListener(rowExpander);
                }
                if (j < 2) {
                    lp.setMargins(10, 0, 10, 0);
                }
                llRowContainer.addView(currentItemView, lp);
                allItemViews.add(currentItemView);
            }
            addView(rowView, params);
        }
    }

    /**
     * 选中Item
     */
    public class RowExpander implements OnClickListener {
        /**
         * 点击后展开或收起的底部行
         */
        public View rowContainer;
        /**
         * -1000 means nothing in this row has been clicked yet.
         */
        public int selectedId = -1000;
        /**
         * The arrow's last offset, used as the start of its next slide.
         */
        public int lastOffset;
        public int contentWidth;
        public int anchorWidth;
        public RowClickListener rowListener;
        public View expandView;

        public RowExpander(View llRowContainer, View ivRowOpenFlag, RowClickListener rowListener) {
            rowContainer = llRowContainer;
            this.rowListener = rowListener;
            expandView = ivRowOpenFlag;
        }

        public final int measureWidth() {
            // Before layout the arrow's width is 0, so it is measured with no limits to get its
            // natural width.
            int w = expandView.getWidth();
            if (w == 0) {
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                expandView.measure(widthMeasureSpec, heightMeasureSpec);
                w = expandView.getMeasuredWidth();
            }
            return w;
        }

        @Override
        public void onClick(View v) {
            int curId = v.getId();
            // The row listener may take the click; then the arrow and the row stay as they are.
            if (rowListener != null && rowListener.onRowItemClick(this, curId, v)) {
                return;
            }
            boolean changeSelected = false;
            // A second click on the same item toggles the row rather than moving the arrow.
            if (selectedId == curId) {// 与Item的id相等
                changeSelected = true;
            } else {
                expandView.setVisibility(View.VISIBLE);
                contentWidth = measureWidth();
                anchorWidth = v.getWidth();
                // Centres the arrow under the clicked item, for example an item at left 200 and
                // 100 wide with a 20-wide arrow gives 200 + 50 - 10 = 240.
                int leftMargin = (v.getLeft() + anchorWidth / 2) - contentWidth / 2;
                // The first click slides from the target to itself, placing the arrow with no
                // visible motion.
                if (selectedId == -1000) {// 第一次
                    lastOffset = leftMargin;
                    slideTo(expandView, lastOffset, lastOffset);
                } else {
                    slideTo(expandView, lastOffset, leftMargin);
                }
                lastOffset = leftMargin;
                changeSelected = false;
            }

            // An open row collapses when the same item is clicked again, and passes the new id to
            // the grid when another item is clicked. A closed row always expands, and the same
            // item gets its arrow back, since collapsing had hidden it.
            if (rowContainer.getVisibility() == View.VISIBLE) {// 1.1之前Item展开的情况下
                if (changeSelected) { // id相等收起Item
                    collapseView(rowContainer); // 折叠
                } else {// id不相等直接刷新下一行
                    if (null != rowListener) {
                        rowListener.onItemSelected(curId);
                    }
                }
            } else {
                if (changeSelected) { //2.id相等 直接展开Item
                    expandView.setVisibility(View.VISIBLE);
                    slideTo(expandView, lastOffset, lastOffset);
                }
                expand(rowContainer); // 展开
            }
            // Stored last, so the next click compares against this one.
            selectedId = curId;
        }

        public final void slideView(View view, int left, int top, int right, int bottom, long dur) {
            // The four values go to TranslateAnimation as from-X, to-X, from-Y and to-Y, so
            // slideTo moves the arrow sideways only. Fill-after keeps it at the end point after
            // the animation finishes.
            TranslateAnimation am = new TranslateAnimation(left, top, right, bottom);
            am.setDuration(dur);
            am.setFillAfter(true);
            view.startAnimation(am);
        }

        /**
         * 收起前一个
         */
        public void collapse() { // 如果自动收起前一个
            // Only an open row is animated shut.
            if (rowContainer.getVisibility() == View.VISIBLE) {
                collapseView(rowContainer);
            }
        }

        public void slideTo(View view, int anchor, int center) {
            slideView(view, anchor, center, 0, 0, 200);
        }

        /**
         * 展开的View
         */
        public void expand(final View v) {
            v.setVisibility(View.VISIBLE);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measuring with no height limit gives the full content height, which the animation
            // grows toward from 0.
            v.measure(widthSpec, heightSpec);
            ValueAnimator mAnimator = heightAnimator(v, 0, v.getMeasuredHeight());
            mAnimator.start();
        }

        /**
         * 收起View
         */
        public void collapseView(final View v) {
            // Shrinks from the current height to 0. When it ends the row is gone and the arrow is
            // hidden, its fill-after offset dropped by clearAnimation.
            ValueAnimator mAnimator = heightAnimator(v, v.getHeight(), 0);

            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.GONE);
                    expandView.clearAnimation();
                    expandView.setVisibility(View.GONE);
                }
            });
            mAnimator.start();
        }

        public ValueAnimator heightAnimator(final View v, int start, int end) {
            ValueAnimator animator = ValueAnimator.ofInt(start, end);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame writes the animated value into the view's layout height, which
                    // makes the view lay out again at that height.
                    int value = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.height = value;

                    v.setLayoutParams(params);
                }
            });
            return animator;
        }
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 隐藏传过来的编辑框的默认文字
     *
     * @param editText
     * @param hasFocus
     */
    public final void toggleHint(EditText editText, boolean hasFocus) {
        // Only gaining focus is handled: the hint is moved into the tag and cleared, and nothing
        // here puts it back.
        if (hasFocus) {
            String hint = editText.getHint().toString();
            editText.setTag(hint);
            editText.setHint("");
        }
    }

    public interface RowClickListener {
        // 如果返回false，就是依然把事件传递下去，如果返回true，就是表明已经处理过了，不用继续传递了。
        boolean onRowItemClick(RowExpander expander, int id, View v);

        void onItemSelected(int id);
    }

    public interface GridItemClickListener {
        void onItemClick(View view, RechangeMountBean item, int currentPosition);
    }

    public interface TextChangeListener {
        void onTextChanged2(String text);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (textChangeListener != null) {
            textChangeListener.onTextChanged2(charSequence.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textChangeListener != null) {
            textChangeListener.onTextChanged2(s.toString());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        toggleHint((EditText) v, hasFocus);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        // Focus comes first so the keyboard goes to this field. toggleSoftInput flips the
        // keyboard's state instead of only opening it.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
