package com.cydenix.vouchers;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydenix.activities.ContractActivity;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A contract's vouchers, sorted; offline a refresh says so and keeps the list. */
@RunWith(AppTestRunner.class)
public class VoucherListTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void listsSortsAndKeepsVouchersOffline() {
        ContractActivity home = Home.withContract("100100", "WVWZZZ1KZAW000001");
        VoucherFragment vouchers = Home.vouchers(home, 3);
        assertEquals("3 vouchers", vouchers.txtVoucherCount.getText().toString());

        // sort sheet, "expiring soon"; the list's own refresh may land after a first tap and
        // (as meant) put the order and label back, so the user sorts again
        Home.await("sorted", () -> {
            if (home.getString(R.string.sortExpiringSoon).equals(vouchers.txtCurrentSort.getText().toString())) {
                return true;
            }
            List<Fragment> sheets = vouchers.getChildFragmentManager().getFragments();
            if (sheets.isEmpty()) {
                vouchers.txtSort.performClick();
            } else if (sheets.get(0).getView() != null) {
                sheets.get(0).requireView().findViewById(R.id.laySortOne).performClick();
            }
            return false;
        });
        // the winter check ran out in 2020, the other two in 2099
        assertEquals(List.of(502L, 501L, 503L), ids(vouchers.mVoucherList));

        // pull to refresh without a connection
        Home.offline();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(vouchers.swipeRefreshVouchersView, "mListener")).onRefresh();
        Home.await("no connection toast", () -> home.getString(R.string.General_NoConnectionNotification).equals(Home.toast()));
        assertEquals(3, vouchers.mVoucherList.size());
    }

    static List<Long> ids(List<Voucher> vouchers) {
        List<Long> ids = new ArrayList<>();
        for (Voucher voucher : vouchers) {
            ids.add(voucher.getId());
        }
        return ids;
    }
}
