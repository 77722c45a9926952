package com.cydenix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.SplashScreenActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.contracts.ContractsTest;
import com.cydenix.helpers.eventbus.ContractsUpdatedEvent;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.SecretSession;
import com.cydenix.model.helpers.ContractRequest;
import com.cydenix.model.helpers.ContractResponse;
import com.cydenix.model.helpers.LoginRequest;
import com.cydenix.model.helpers.LoginResponse;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.stubs.server.BackendServer;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.cydenix.wms.mobile.clientapp.BuildConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * The rules the backend client rests on, against the local backend stand-in: the headers the app
 * sends, no request leaving an offline device, and contracts kept current with one silent re-login
 * on 401.
 */
@RunWith(AppTestRunner.class)
public class BackendClientTest {

    static BackendServer server;

    /** Counts the ends of the app's contract updates. */
    public static class UpdateEnds {
        int ends;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ContractsUpdatedEvent event) {
            ends++;
        }
    }

    /**
     * Started before the application is created, so the app's Retrofit points at it.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        server = App.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        App.stopBackend();
    }

    @Test
    public void loginAndContractFetchCarryTheApiHeaders() throws IOException {
        Response<List<LoginResponse>> login = CydeNixApplication.getService()
                .login(CydeNixApplication.getScreenDensity(), new LoginRequest("10002", "K10002B", null, null)).execute();
        String token = login.body().get(0).getAccessToken();
        Response<ContractResponse> fetch = CydeNixApplication.getService()
                .fetchData(CydeNixApplication.getScreenDensity(), token, CydeNixApplication.getLocale(), new ContractRequest()).execute();

        assertEquals(10002, fetch.body().getContract().getContractNumber());
        BackendServer.Request loginRequest = last(server.requests("mobile/authenticate/v4"));
        assertEquals("101", loginRequest.header("X-MobileAPI-Dealer"));
        assertEquals("v2", loginRequest.header("X-MobileAPI-Version"));
        // The backend turns away too old app versions by this header (405 + store link).
        assertEquals(BuildConfig.VERSION_NAME, loginRequest.header("X-MobileApp-Version"));
        BackendServer.Request fetchRequest = last(server.requests("mobile/contracts/getall/v2"));
        assertEquals(token, fetchRequest.header("X-WMSMobileAPI-Auth"));
        assertEquals("101", fetchRequest.header("X-MobileAPI-Dealer"));
    }

    @Test
    public void offlineRequestFailsWithNoConnectivityExceptionAndSendsNothing() throws IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        int sent = server.requests("mobile/dealers").size();

        try {
            CydeNixApplication.getService().getCarDealers().execute();
            fail("an offline call must not get an answer");
        } catch (NoConnectivityException expected) {
            // callers tell "offline" from other failures by this type
        }
        assertEquals(sent, server.requests("mobile/dealers").size());
    }

    /**
     * From the start: a restart updates the contracts; an expired token is renewed by one
     * silent login with the stored credentials. When that login is refused it is not repeated,
     * the contract keeps its token and the banner tells that the update failed.
     */
    @Test
    public void restartRenewsAnExpiredTokenOnceARefusedLoginShowsTheBanner() {
        ContractsTest.home("100100", "WVWZZZ1KZAW000001");
        String oldToken = ApplicationController.getInstance().getContractAccessToken("10001");
        server.expireTokens();
        int logins = relogins("10001");
        UpdateEnds updates = new UpdateEnds();
        EventBus.getDefault().register(updates);

        ContractActivity restarted = ContractsTest.next(App.launch(), ContractActivity.class);

        ContractsTest.settle(() -> relogins("10001") == logins + 1 && !oldToken.equals(
                ApplicationController.getInstance().getContractAccessToken("10001")));
        String token = ApplicationController.getInstance().getContractAccessToken("10001");
        ContractsTest.settle(() -> server.requests("mobile/contracts/getall/v2").stream()
                .anyMatch(r -> token.equals(r.header("X-WMSMobileAPI-Auth"))));
        // This update has ended before the next restart; its late end would hide the next banner.
        ContractsTest.settle(() -> updates.ends == 1);
        EventBus.getDefault().unregister(updates);
        assertEquals(View.GONE, restarted.layoutNoInternet.getVisibility());

        // What the contract was added with no longer proves it at the backend.
        SecretSession.getInstance().getLoginCredentialsForAccessToken(token).setChassisNumber("ZZZZZZ");
        server.expireTokens();

        // The update starts as the splash ends. The server answers its login once the home screen
        // is up, as a network slower than a screen's start does; else its end reaches no screen.
        server.hold("mobile/authenticate/v4");
        SplashScreenActivity splash = App.launch();
        ContractsTest.settle(splash::isFinishing);
        ContractActivity again = ContractsTest.next(splash, ContractActivity.class);
        server.release();

        ContractsTest.settle(() -> again.layoutNoInternet.getVisibility() == View.VISIBLE);
        TextView banner = again.layoutNoInternet.findViewById(R.id.tvNetworkError);
        assertEquals(again.getString(R.string.FailedContractUpdateAlert_Message), banner.getText().toString());
        assertEquals(logins + 2, relogins("10001"));
        assertEquals(token, ApplicationController.getInstance().getContractAccessToken("10001"));
    }

    /**
     * Logins that name the contract by its number, as the silent re-login does (adding it names
     * the external id).
     */
    static int relogins(String contractNumber) {
        int count = 0;
        for (BackendServer.Request request : server.requests("mobile/authenticate/v4")) {
            if (request.body.contains("\"contractNumber\":\"" + contractNumber + "\"")) {
                count++;
            }
        }
        return count;
    }

    static BackendServer.Request last(List<BackendServer.Request> requests) {
        assertTrue("no such request", !requests.isEmpty());
        return requests.get(requests.size() - 1);
    }
}
