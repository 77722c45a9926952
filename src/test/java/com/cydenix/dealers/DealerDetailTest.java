/*
 * Opens a dealer's detail page by tapping the home list's header, using the Dealers helpers, and
 * checks what the page does. The favourite switch must reach mobile/setfavoriteshop at once when
 * online, or be stored offline and sent when ContractActivity next starts. The photos tab must
 * page through the gallery, and the reviews tab must list two reviews. Request counts are taken
 * before each action, so only requests sent after it are inspected.
 */
package com.cydenix.dealers;

import static com.cydenix.dealers.Dealers.header;
import static com.cydenix.dealers.Dealers.settle;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.dealerView.DealerDetailFragment2;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;

/**
 * A dealer's detail page, reached by tapping the home header: favourite switch, photos and
 * reviews.
 */
@RunWith(AppTestRunner.class)
public class DealerDetailTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * The header tap starts DealerDetailActivity, and Dealers.page returns that activity once
     * built.
     */
    private static DealerDetailActivity detail(ContractActivity home) {
        header(home).performClick();
        return Dealers.page(home);
    }

    /**
     * Finds the tab whose pager title equals the given string and lets the clock run once so the
     * page attaches; an unknown title fails the test.
     */
    private static void tab(DealerDetailActivity detail, String title) {
        ViewPager pager = detail.findViewById(R.id.vpDealer);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) {
                pager.setCurrentItem(i);
                settle(() -> true);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * True only when the list's first item is a CarDealer marked favourite, which is the header
     * row.
     */
    private static boolean headerFavourite(ContractActivity home) {
        ContractListFragment list = (ContractListFragment) home.getCurrentFragment();
        return list.objectList.get(0) instanceof CarDealer && ((CarDealer) list.objectList.get(0)).getFavorite();
    }

    @Test
    public void favouriteSwitchIsSentToTheBackend() {
        ContractActivity home = Dealers.home();
        DealerDetailActivity detail = detail(home);
        int before = App.backend.requests("mobile/setfavoriteshop").size();
        detail.findViewById(R.id.switchFavorite).performClick();
        settle(() -> App.backend.requests("mobile/setfavoriteshop").size() > before);
        // get(before) is the first request sent after the tap; the body is also the assert
        // message, so a failure shows it.
        String sent = App.backend.requests("mobile/setfavoriteshop").get(before).body;
        assertTrue(sent, sent.contains("\"shopId\":101") && sent.contains("tokenList"));
    }

    @Test
    public void favouriteSetOfflineStaysPendingAndIsSentOnTheNextStart() {
        ContractActivity home = Dealers.home();
        DealerDetailActivity detail = detail(home);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the connection can be restored later; setting a null
        // active network makes the app see itself as offline.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = App.backend.requests("mobile/setfavoriteshop").size();

        // Offline: unmark and mark again; each is stored at once and shows on the home header.
        CompoundButton favourite = detail.findViewById(R.id.switchFavorite);
        favourite.setChecked(false);
        // The page takes the next tap only once its own dealer has come back unmarked.
        DealerDetailFragment2 page = (DealerDetailFragment2) detail.getCurrentFragment();
        settle(() -> !headerFavourite(home) && !page.carDealer.getFavorite());
        favourite.setChecked(true);
        settle(() -> headerFavourite(home));
        // Neither change may reach the backend while offline; the count must still equal the value
        // taken first.
        assertTrue(App.backend.requests("mobile/setfavoriteshop").size() == before);

        // Back online, the next start of the home screen sends the pending favourite.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        // Finishing both activities and building a new ContractActivity stands in for the next
        // start, which must send the pending favourite for shop 101.
        detail.finish();
        home.finish();
        ContractActivity again = org.robolectric.Robolectric.buildActivity(ContractActivity.class).setup().get();
        settle(() -> App.backend.requests("mobile/setfavoriteshop").size() > before);
        String sent = App.backend.requests("mobile/setfavoriteshop").get(before).body;
        assertTrue(sent, sent.contains("\"shopId\":101"));
        again.finish();
    }

    @Test
    public void photosTabShowsTheGalleryAndLoadsTheNextPage() {
        ContractActivity home = Dealers.home();
        DealerDetailActivity detail = detail(home);
        tab(detail, detail.getString(R.string.DealerDetailsPhotoFragmentTitle));
        RecyclerView photos = detail.findViewById(R.id.rvDealerPhotos);
        // The first page (10 of the dealer's 12 photos) is shown; scrolling to its end loads the next.
        settle(() -> photos.getAdapter().getItemCount() >= 10);
        // On timeout, the error reports the item count, the gallery paths requested and the rows
        // shown, to tell a missing second request from a list reset.
        try {
            // A user keeps scrolling: a reload of the first page may put the list back to its top.
            settle(() -> {
                // Scrolling to the end every round copes with a reload that sends the list back to
                // its top; the wait ends at exactly 12 photos.
                photos.scrollToPosition(photos.getAdapter().getItemCount() - 1);
                return photos.getAdapter().getItemCount() == 12;
            });
        } catch (AssertionError e) {
            throw new AssertionError(photos.getAdapter().getItemCount() + " photos, requests "
                    + App.backend.requests("mobile/gallery").stream().map(r -> r.path).collect(java.util.stream.Collectors.toList()) + ", shown " + photos.getChildCount(), e);
        }
        // The photos must have come through a request for the second page.
        assertTrue(App.backend.requests("mobile/gallery/images?pageNum=2").size() > 0);
    }

    @Test
    public void reviewsTabListsTheDealersReviews() {
        ContractActivity home = Dealers.home();
        DealerDetailActivity detail = detail(home);
        tab(detail, detail.getString(R.string.DealerDetailsReviewsFragmentTitle));
        RecyclerView reviews = detail.findViewById(R.id.rvReviews);
        // The reviews list is polled until it holds exactly two items.
        settle(() -> reviews.getAdapter().getItemCount() == 2);
    }
}
