package com.cydenix.vehicles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Steps the vehicle tests share: the home list, rows on it, photos handed back by the system picker. */
final class Vehicles {

    private Vehicles() {
    }

    /** First start as a user goes: launcher, onboarding, policy, push settings, home list. */
    static ContractActivity home() {
        return App.toHome();
    }

    /**
     * App.addContract's steps (hub -> number and VIN -> results handed back), waiting with the
     * clock running: on the home screen frames only run when the clock moves.
     */
    static void addContract(ContractActivity home, String externalId, String vin) {
        com.cydenix.register.RegisterActivity.Companion.startForResult(home);
        com.cydenix.register.RegisterActivity hub = App.next(home, com.cydenix.register.RegisterActivity.class);
        hub.findViewById(R.id.btnRegisterNum).performClick();
        com.cydenix.register.RegisterManualActivity manual = App.next(hub, com.cydenix.register.RegisterManualActivity.class);
        ((android.widget.EditText) manual.findViewById(R.id.etNumber)).setText(externalId);
        ((android.widget.EditText) manual.findViewById(R.id.etChassisNumber)).setText(vin);
        manual.findViewById(R.id.btnRegister).performClick();
        returnResult(hub, manual);
        returnResult(home, hub);
    }

    /** Hands what {@code child} finished with back to {@code parent}, as Android does. */
    static void returnResult(Activity parent, Activity child) {
        settle(child.getClass().getSimpleName() + " finished", child::isFinishing);
        ShadowActivity result = shadowOf(child);
        shadowOf(parent).receiveResult(new Intent(parent, child.getClass()), result.getResultCode(),
                result.getResultIntent());
        settle("result handled", () -> true);
    }

    /** Like App.await, but lets the clock run so animations and delayed posts finish. */
    static void settle(String what, java.util.function.BooleanSupplier condition) {
        App.await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** The home row showing the first item of this type, or null. */
    static RecyclerView.ViewHolder row(ContractActivity home, Class<?> type) {
        if (!(home.getCurrentFragment() instanceof ContractListFragment)) {
            return null;
        }
        ContractListFragment list = (ContractListFragment) home.getCurrentFragment();
        for (int i = 0; i < list.objectList.size(); i++) {
            if (type.isInstance(list.objectList.get(i))) {
                RecyclerView.ViewHolder holder = list.mRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    // Below the fold: scrolled to, as a user does; laid out on the next frame.
                    list.mRecyclerView.scrollToPosition(i);
                }
                return holder;
            }
        }
        return null;
    }

    /** Answers the image picker that {@code host} opened: the photo picked, or cancelled when null. */
    static void pick(Activity host, File photo) {
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        App.await("image picker opened", () -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_CHOOSER.equals(next.intent.getAction())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        if (photo == null) {
            shadow.receiveResult(started[0].intent, Activity.RESULT_CANCELED, null);
        } else {
            shadow.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        App.await("picker result handled", () -> true);
    }

    /** A photo of a registration document: its fields as the code printed on it holds them. */
    static File documentPhoto(File dir, String... fieldLines) throws IOException, WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(String.join("\n", fieldLines), BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return write(dir, image);
    }

    /** A photo of nothing in particular (a grey square). */
    static File plainPhoto(File dir) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, 0x808080);
            }
        }
        return write(dir, image);
    }

    private static File write(File dir, BufferedImage image) throws IOException {
        dir.mkdirs();
        File file = File.createTempFile("photo", ".png", dir);
        ImageIO.write(image, "png", file);
        return file;
    }

    static boolean visible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Whether a TextView under {@code root} shows exactly this text. */
    static boolean showsText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
