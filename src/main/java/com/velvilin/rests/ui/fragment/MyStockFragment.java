/*
 * Switches among total stock, outbound records and inbound records inside one FrameLayout, driven
 * by three radio buttons. Child fragments stay attached once added and are toggled with hide and
 * show, so each keeps its state between switches. getData adds the total-stock page. Each button
 * click begins a new transaction in the shared transaction field, hides every existing child, then
 * shows the chosen one or adds it with its tag on first use.
 */
package com.velvilin.rests.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvilin.base.ui.mvp.base.ui.BaseFragment;
import com.velvilin.library_rests.R;
import com.velvilin.library_rests.R2;

/**
 * 描述:库存管理--我的库存
 */
public class MyStockFragment extends BaseFragment {


    @BindView(R2.id.rb_stock_total)
    RadioButton rbStockTotal;
    @BindView(R2.id.rb_stock_chuku)
    RadioButton rbStockChuku;
    @BindView(R2.id.rb_stock_ruku)
    RadioButton rbStockRuku;
    @BindView(R2.id.rg_stock)
    RadioGroup rgStock;
    @BindView(R2.id.fl_conten)
    FrameLayout flConten;
    /**
     * Shared by getData, onViewClicked and hideFragments. Each caller begins a fresh transaction
     * here before hideFragments adds hides to it, and commits it at the end; run in another order,
     * the hides would land on an already committed transaction and be lost.
     */
    FragmentTransaction transaction;
    /**
     * 总库存
     */
    private StockListFragment stockListFragment;
    /**
     * 出库记录
     */
    private StockRecordFragment stockOutRecordFragment;
    /**
     * 入库记录
     */
    private StockRecordFragment stockInRecordFragment;
    private Fragment showFragment;

    @Override
    public int getViewId() {
        return R.layout.fragment_mystock;
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {
        transaction = getChildFragmentManager().beginTransaction();
        // After recreation the child fragment manager restores children with their tags, so the
        // fields are refilled from the tags first; otherwise a second total page would be added on
        // top of the restored one.
        if (stockListFragment == null) {
            stockListFragment = (StockListFragment) getChildFragmentManager().findFragmentByTag("stock_total");
            stockOutRecordFragment = (StockRecordFragment) getChildFragmentManager().findFragmentByTag("stock_out");
            stockInRecordFragment = (StockRecordFragment) getChildFragmentManager().findFragmentByTag("stock_in");
        }
        // Only the total page is created here; the record pages are created on their first click.
        if (stockListFragment == null) {
            stockListFragment = new StockListFragment();
            transaction.add(R.id.fl_conten, stockListFragment, "stock_total");
        }
        showFragment = stockListFragment;
        transaction.commit();
    }

    @Override
    public void initView() {

    }

    @OnClick({R2.id.rb_stock_total, R2.id.rb_stock_chuku, R2.id.rb_stock_ruku})
    public void onViewClicked(View view) {
        int i = view.getId();
        transaction = getChildFragmentManager().beginTransaction();
        // Hiding every existing child first leaves exactly one visible after commit. Example: a
        // first tap on 出库 hides the total page and adds the outbound page; a later tap on 总库存
        // hides both and shows the total page.
        hideFragments();
        if (i == R.id.rb_stock_total) {
            transaction.show(stockListFragment);
        } else if (i == R.id.rb_stock_chuku) {
            if (stockOutRecordFragment == null) {
                // Outbound records are built with argument 1, and inbound records with 0.
                stockOutRecordFragment = new StockRecordFragment(1);
                transaction.add(R.id.fl_conten, stockOutRecordFragment, "stock_out");
            } else {
                transaction.show(stockOutRecordFragment);
            }
        } else if (i == R.id.rb_stock_ruku) {
            if (stockInRecordFragment == null) {
                stockInRecordFragment = new StockRecordFragment(0);
                transaction.add(R.id.fl_conten, stockInRecordFragment, "stock_in");
            } else {
                transaction.show(stockInRecordFragment);
            }
        }
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments() {
        // transaction is null only before getData or a click has begun one, and then there is
        // nothing to hide.
        if (transaction != null) {
            if (stockListFragment != null) {
                transaction.hide(stockListFragment);
            }
            if (stockOutRecordFragment != null) {
                transaction.hide(stockOutRecordFragment);
            }
            if (stockInRecordFragment != null) {
                transaction.hide(stockInRecordFragment);
            }

        }
    }

}
