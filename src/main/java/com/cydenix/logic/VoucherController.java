/*
 * Redeems vouchers online or offline and tracks which contracts have vouchers close to expiry.
 * useVoucher calls the service on the network executor. On success it bumps the usage count,
 * prepends today's redeem date, saves through VoucherRepository and reports to the callback on the
 * main thread. redeemVoucherOffline makes the same local changes, marks the voucher pending and
 * stores a VoucherPending row. processPendingVouchers later replays each pending voucher using its
 * used token's QR code and then clears the pending state. refreshExpiringVouchers rebuilds, under
 * lock, a map from contract id to the smallest day count among that contract's usable vouchers,
 * which getVoucherRemainingForContract reads.
 */
package com.cydenix.logic;

import android.util.SparseIntArray;

import androidx.annotation.WorkerThread;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.VoucherCallback;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.VoucherPending;
import com.cydenix.service.NoConnectivityException;
import com.cydenix.service.Service;
import com.cydenix.util.DateFormatter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class VoucherController {

    public static final int DAYS_REMAINING_NOTIF_IMPORTANT = 7;
    /**
     * Window in days for refreshExpiringVouchers: vouchers with 0 to 30 days left are counted.
     */
    public static final int DAYS_REMAINING_NOTIF = 30;

    /**
     * Maps a contract id to the smallest day count found for it. It is written and read only while
     * holding lock.
     */
    public SparseIntArray contractsWithExpiringVouchers = new SparseIntArray();
    public final Object lock = new Object();
    public Service networkService;
    public VoucherRepository mVoucherRepository;
    public static VoucherController sInstance;

    /**
     * Lazily creates one instance; synchronized so concurrent first calls build it once.
     */
    public static synchronized VoucherController getInstance() {
        if (sInstance == null) {
            sInstance = new VoucherController();
        }
        return sInstance;
    }

    public VoucherController() {
        networkService = CydeNixApplication.getService();
        mVoucherRepository = VoucherRepository.getInstance();
    }

    /**
     * Runs at IMMEDIATE priority; the voucher id is sent as a string. The voucher object passed in
     * is modified in place, so the caller sees the new usage count and date. A non-successful
     * response goes to onError with the raw Response, and an IOException goes to onNetworkError. A
     * null callback is skipped in every case.
     */
    public void useVoucher(String accessToken, String tokenQRCode, final Voucher voucher, final VoucherRedeemCallback callback) {

        CydeNixApplication.getAppExecutors().networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {

                Call<ResponseBody> redeemVoucherCall = networkService.useVoucher(accessToken, String.valueOf(voucher.getId()), tokenQRCode);

                try {
                    Response<ResponseBody> redeemVoucherResponse = redeemVoucherCall.execute();

                    if (redeemVoucherResponse.isSuccessful()) {

                        activateVoucher(voucher);

                        // The newest redeem date is kept at index 0.
                        voucher.getRedeemDates().add(0, new Date());

                        mVoucherRepository.updateVoucher(voucher, null);

                        CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                            if(callback!=null){
                                callback.onSuccess();
                            }
                        });
                    }else{
                        CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                            if(callback!=null){
                                callback.onError(redeemVoucherResponse);
                            }
                        });
                    }

                } catch (IOException e) {
                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                        if(callback!=null){
                            callback.onNetworkError();
                        }
                    });
                }
            }
        });

    }

    /**
     * Applies the same local changes as a successful online redeem, so the usage count is already
     * incremented before the server is told. A tokenId of 0 keeps whatever usedTokenId the voucher
     * already has. The VoucherPending row is keyed by voucher id, matching the
     * deletePendingVoucher call in updateVoucherAndDeletePending.
     */
    public final void redeemVoucherOffline(long tokenId, Voucher voucherToUse){

        this.activateVoucher(voucherToUse);
        voucherToUse.getRedeemDates().add(0, new Date());
        voucherToUse.setPending(true);
        if(tokenId != 0){
            voucherToUse.setUsedTokenId(tokenId);
        }
        mVoucherRepository.updateVoucher(voucherToUse, null);

        VoucherPending voucherPending = new VoucherPending();
        voucherPending.setVoucherId(voucherToUse.getId());
        mVoucherRepository.insertPendingVoucher(voucherPending, null);

    }

    /**
     * Increments usage and activates a non-perpetual voucher when the count reaches maxUsage
     * exactly. Example: maxUsage 3 and usage 2 becomes 3, so the voucher is activated. Perpetual
     * vouchers are never activated here.
     */
    public final void activateVoucher(Voucher voucherToUse){
        voucherToUse.setUsageNum(voucherToUse.getUsageNum() + 1);
        if(!voucherToUse.getPerpetual() && voucherToUse.getUsageNum().intValue() == voucherToUse.getMaxUsage()){
            voucherToUse.setActivated(true);
        }
    }

    public void getVoucher(long voucherID, VoucherCallback voucherCallback){
        mVoucherRepository.getVoucher(voucherID, voucherCallback);
    }

    @WorkerThread
    public List<Voucher> getVoucherForContract(int contractNumber){
        return mVoucherRepository.getVouchersForContract(contractNumber);
    }

    /**
     * Makes blocking network calls, one per pending voucher. A success or a 410 response settles
     * the voucher. Any other failure or IOException leaves it pending for the next run. A voucher
     * whose usedTokenId matches none of its tokens is settled without a call.
     */
    @WorkerThread
    public void processPendingVouchers(){

        List<Voucher> pendingVouchers = mVoucherRepository.getPendingVoucherList();
        for (Voucher pendingVoucher : pendingVouchers) {

            String usedQrCode = getUsedQrCode(pendingVoucher);
            // The contract's access token comes from ApplicationController and is sent with each
            // replayed redeem.
            String accessToken = ApplicationController.getInstance().getContractAccessToken(pendingVoucher.getContractId());

            if(usedQrCode != null) {
                boolean success;
                Call<ResponseBody> useVoucherCall = networkService.useVoucher(accessToken, String.valueOf(pendingVoucher.getId()), usedQrCode);
                try {
                    Response<ResponseBody> response = useVoucherCall.execute();
                    if (response.isSuccessful()) {
                        Timber.d("Voucher redeemed successfully:", response.message());
                        success = true;
                    }
                    else{
                        success = false;
                        // On 410 the voucher stops being pending and loses its token. The usage
                        // count and date added offline are kept.
                        if(response.code() == 410){
                            pendingVoucher.setPending(false);
                            pendingVoucher.setUsedTokenId(0L);
                            updateVoucherAndDeletePending(pendingVoucher);
                        }
                    }

                } catch (IOException ioException) {
                    if(ioException instanceof NoConnectivityException){
                        Timber.d("No connectivity exception");
                    }
                    success = false;
                }

                if(success){
                    // Re-runs only the activation check and does not increment the count, because
                    // redeemVoucherOffline already counted this use.
                    if(!pendingVoucher.getPerpetual() && pendingVoucher.getUsageNum().intValue() == pendingVoucher.getMaxUsage()){
                        pendingVoucher.setActivated(true);
                    }
                    pendingVoucher.setPending(false);

                    updateVoucherAndDeletePending(pendingVoucher);
                }
            }
            // if no QR code, just clear the pending state of the voucher
            else{
                pendingVoucher.setPending(false);
                pendingVoucher.setUsedTokenId(0L);
                updateVoucherAndDeletePending(pendingVoucher);
            }
        }
    }

    @WorkerThread
    public final void updateVoucherAndDeletePending(Voucher voucher){
        mVoucherRepository.updateVoucher(voucher);
        mVoucherRepository.deletePendingVoucher(voucher.getId());
    }

    /**
     * Returns the QR code of the first token whose id equals usedTokenId. It returns null when
     * none matches, for example when usedTokenId is 0 and no token has that id.
     */
    public final String getUsedQrCode(Voucher voucher){
        List<Token> tokenList = voucher.getTokenList();
        String usedQrCode = null;
        for(Token token:tokenList){
            if(token.getId().longValue() == voucher.getUsedTokenId()){
                usedQrCode = token.getQrCode();
                break;
            }
        }
        return usedQrCode;
    }

    /**
     * The work is posted to the disk executor and this method returns at once. Holding lock for
     * the whole rebuild makes getVoucherRemainingForContract wait and never see a half-filled map.
     * A voucher counts only if it is valid, not activated and not expired, has a parseable
     * validUntil, and has a value from getDaysBetweenTodayIncludingLastDay between 0 and 30.
     * Example: contract 5 with vouchers at 12 and 4 stores 4.
     */
    public void refreshExpiringVouchers(){ // runs on the diskIO thread
        CydeNixApplication.getAppExecutors().diskIO().execute(()->{
            synchronized (lock){
                contractsWithExpiringVouchers.clear();
                List<Voucher> allVouchers = mVoucherRepository.getAllVouchers();
                for (Voucher voucher:allVouchers){
                    // An unparseable validUntil gives null, and that voucher is skipped.
                    Date lastDate = DateFormatter.parseDate(voucher.getValidUntil());
                    if(lastDate!=null){
                        int minutesLeft = DateFormatter.getDaysBetweenTodayIncludingLastDay(lastDate.getTime());
                        if(voucher.getValid() && !voucher.getActivated() && !voucher.getExpired() && minutesLeft<=DAYS_REMAINING_NOTIF && minutesLeft>=0){
                            if(contractsWithExpiringVouchers.indexOfKey(voucher.getContractId())<0){
                                contractsWithExpiringVouchers.put(voucher.getContractId(), minutesLeft);
                            }else{
                                if(minutesLeft<contractsWithExpiringVouchers.get(voucher.getContractId())){
                                    contractsWithExpiringVouchers.put(voucher.getContractId(), minutesLeft);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    @WorkerThread
    public List<Voucher> getAllVouchersSync(){
        return mVoucherRepository.getAllVouchers();
    }

    /**
     * The repository performs the deletion; once it reports done, onSuccess is called, and a null
     * callback is ignored.
     */
    public void removeVouchersForContract(int contractId, Callback callback){
        mVoucherRepository.deleteAllVouchers(contractId, ()->{
            if(callback!=null){
                callback.onSuccess();
            }
        });
    }

    /**
     * Returns -1 when the contract has no entry, including before any refresh has finished. Stored
     * values are never negative, so -1 cannot clash with a real count.
     */
    public int getVoucherRemainingForContract(int contractId){
        synchronized (lock){
            if(contractsWithExpiringVouchers.indexOfKey(contractId)>=0){
                return contractsWithExpiringVouchers.get(contractId);
            }else{
                return -1;
            }
        }

    }
}
