/*
 * Redeems voucher 501 by answering the scanner intent, then checks the backend's usage count and
 * that the detail screen lists a past use. The manual code sheet is then used twice. A
 * two-character code gets a field error with no request sent. A code for voucher 503 is refused by
 * the server, and its usage count stays as it was. typeCode opens the sheet from a detail screen,
 * types and submits a code, and returns the sheet so the caller can inspect it.
 */
package com.cydenix.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydenix.activities.ContractActivity;
import com.cydenix.dialogs.VoucherRedeemBottomSheetDialog;
import com.cydenix.fragments.VoucherDetailFragment;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

/**
 * A voucher redeemed with the dealer's QR code; a typed code too short, and one the server
 * rejects as used up.
 */
@RunWith(AppTestRunner.class)
public class VoucherRedeemTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void redeemsByQrCodeAndRefusesShortOrUsedUpCodes() {
        ContractActivity home = Home.withContract("100100", "WVWZZZ1KZAW000001");
        VoucherFragment vouchers = Home.vouchers(home, 3);
        VoucherDetailFragment wash = Home.detail(home, vouchers, 501);

        Home.scan(home, "WASH-601");
        Home.await("redeemed", () -> home.getString(R.string.VoucherRedeemSuccessMessage).equals(Home.toast()));
        // The backend's usageNum for 501 rose to 1.
        assertEquals(1, Home.served(501).get("usageNum").getAsInt());
        Home.await("use listed", () -> wash.binding.rlPastUsages.isShown());

        // typed code under three characters: the field says so, nothing is sent
        int sent = App.backend.requests("mobile/vaucher/v3").size();
        // The request count is taken just before; the returned sheet lets the test read the
        // field's error.
        VoucherRedeemBottomSheetDialog typed = typeCode(home, wash, "AB");
        assertNotNull(typed.editTextCode.getError());
        assertEquals(sent, App.backend.requests("mobile/vaucher/v3").size());
        // The sheet is closed before going back to the list.
        typed.dismiss();

        // the oil change is used up: the server refuses it
        home.onBackPressed();
        Home.await("voucher list", () -> home.getCurrentFragment() instanceof VoucherFragment);
        VoucherFragment list = (VoucherFragment) home.getCurrentFragment();
        // indexOf gives -1 until 503 is in the list, so the condition tests i >= 0 before asking
        // for its holder.
        Home.await("oil row", () -> { // third row: below the screen's fold
            int i = VoucherListTest.ids(list.mVoucherList).indexOf(503L);
            list.rvVouchers.scrollToPosition(i);
            return i >= 0 && list.rvVouchers.findViewHolderForAdapterPosition(i) != null;
        });
        VoucherDetailFragment oil = Home.detail(home, list, 503);
        typeCode(home, oil, "OIL-603");
        Home.await("refused", () -> home.getString(R.string.VoucherAlreadyActivatedError).equals(Home.toast()));
        // The refusal leaves 503's count at 1, unchanged.
        assertEquals(1, Home.served(503).get("usageNum").getAsInt());
        // After the refusal the manual button stays enabled, so the user can try again.
        assertTrue(oil.binding.btnManualActivate.isEnabled());
    }

    static VoucherRedeemBottomSheetDialog typeCode(ContractActivity home, VoucherDetailFragment detail, String code) {
        App.clickShown(home, R.id.btnManualActivate);
        // The sheet is the detail's first child fragment; its editTextCode must be bound before
        // setText can be called, so the wait checks both.
        Home.await("code sheet", () -> !detail.getChildFragmentManager().getFragments().isEmpty()
                && ((VoucherRedeemBottomSheetDialog) detail.getChildFragmentManager().getFragments().get(0)).editTextCode != null);
        VoucherRedeemBottomSheetDialog sheet = (VoucherRedeemBottomSheetDialog) detail.getChildFragmentManager().getFragments().get(0);
        sheet.editTextCode.setText(code);
        sheet.redeem.performClick();
        return sheet;
    }
}
