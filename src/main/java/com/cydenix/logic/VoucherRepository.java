package com.cydenix.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.VoucherCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.dao.TokenDao;
import com.cydenix.persistance.dao.TokenVoucherDao;
import com.cydenix.persistance.dao.VoucherDao;
import com.cydenix.persistance.dao.VoucherPendingDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.VoucherPending;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.NoConnectivityException;
import com.cydenix.service.Service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class VoucherRepository 
{

    /**
     * 1 * 60 * 1000 = 60,000 ms, one minute.
     */
    public static final long CASHE = 1 * 60 * 1000;
    public AppExecutors mAppExecutors = CydeNixApplication.getAppExecutors();
    public static VoucherRepository mInstance;
    public final TokenDao mTokenDao;
    public final VoucherDao mVoucherDao;

    public final TokenVoucherDao mTokenVoucherDao;

    public final VoucherPendingDao mVoucherPendingDao;

    public final AppDatabase appDatabase;
    public Service mService;

    public static VoucherRepository getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new VoucherRepository();
        }
        return mInstance;
    }

    public VoucherRepository()
    {
        mAppExecutors = CydeNixApplication.getAppExecutors();
        appDatabase = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext());
        this.mTokenDao = appDatabase.tokenDao();
        this.mVoucherDao = appDatabase.voucherDao();
        mService = CydeNixApplication.getService();
        this.mTokenVoucherDao = appDatabase.tokenVoucherDao();
        this.mVoucherPendingDao = appDatabase.voucherPendingDao();
    }

    @Deprecated
    public void getVoucherList(int contractId, String authToken, VoucherCallback callback) 
    {
        // Following section will call the local database task to immediately return vouchers meant for the device.
        // A second call is made to the network in parallel to refresh vouchers for the device and update the database.
        // When vouchers are re-loaded from the database, they will be updated in the given list.

        // The following methods are calling Main thread via Executors
        getVouchersFromDbTask(contractId, callback);
        // The callback can fire twice: first with the stored vouchers from getVouchersFromDbTask,
        // then with the network list after the database has been replaced. While vouchers are
        // pending, only the first call happens.
        getVouchersFromNetwork(contractId, authToken, new VoucherCallback() 
        {
            @Override
            public void onSuccess(List<Voucher> voucherList)
            {
                getPendingVouchersCount(pendingVoucherCount->{
                    Timber.d("Fetched new vouchers, pending vouchers size is: %d", pendingVoucherCount);
                    if (pendingVoucherCount == 0) 
                    {
                        // delete existing vouchers and their token mappings for the contract,
                        // then we update the database on background thread.
                        // The insertion will also call the callback if any
                        Timber.d("Deleting old vouchers and inserting new ones from web");
                        // The delete listener runs on the disk IO thread, so insertAllTask is
                        // queued from there. The caller's callback still reaches the main thread
                        // through insertAllTask's listener.
                        deleteAllVouchersForContract(contractId, () -> insertAllTask(voucherList != null ? voucherList : new ArrayList<Voucher>(), () -> 
                        {
                            if (callback != null) 
                            {
                                callback.onSuccess(voucherList);
                            }
                        }));
                    } 
                    else 
                    {
                        // since we will replace all vouchers with new ones, we cannot update the database.
                        // We should wait for upload to finish and call callback with items in database only
                        Timber.d("Still have %d pending vouchers. Stop updating database until they are processed", pendingVoucherCount);
                    }
                });                
            }

            @Override
            public void onError(Response response) 
            {
                // A 401 is only logged here; the caller still receives the error below.
                if (response.code() == 401) 
                {
                    Timber.d("Unauthorized access");
                }

                // trigger unsuccessful callback as well
                if (callback != null) 
                {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure() 
            {
                if (callback != null) 
                {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Each emission of the stored vouchers triggers a disk IO load of their token lists before the
     * list is posted. switchMap drops the previous inner LiveData when a newer emission arrives.
     */
    public LiveData<Resource<List<Voucher>>> getVouchersAsLiveData(int contractNumber, String authToken)
    {
        // Runs on the main thread, so token lookups are pushed to disk IO instead of being done
        // inline.
        final LiveData<List<Voucher>> pendingVouchers = Transformations.switchMap(mVoucherDao.getVouchersForContractLiveData(contractNumber), input->{
            MutableLiveData<List<Voucher>> allVouchers = new MutableLiveData<>();
            mAppExecutors.diskIO().execute(()->{
                for (Voucher voucher: input) {
                    voucher.setTokenList(mTokenVoucherDao.getVoucherTokens(voucher.getId()));
                }
                allVouchers.postValue(input);
            });
            return allVouchers;
        });



        MediatorLiveData<Resource<List<Voucher>>> mVoucherData = new MediatorLiveData<>();
        mVoucherData.addSource(pendingVouchers, vouchers->{
            mVoucherData.postValue(Resource.success(vouchers));
        });


        // The returned LiveData is ignored here. Fresh network data reaches observers only through
        // the database source above, once the stored vouchers are replaced.
        getVouchersFromNetworkCall(contractNumber, authToken);
        return mVoucherData;
    }

    /**
     * Executes the request synchronously on a network IO thread at IMMEDIATE priority. Failures
     * map to codes: the HTTP status, 1003 with no connectivity, 1001 for any other exception.
     * While vouchers are pending, nothing is posted to the returned LiveData.
     */
    public LiveData<Resource<List<Voucher>>> getVouchersFromNetworkCall(int contractNumber, String authToken)
    {
        MutableLiveData<Resource<List<Voucher>>> mVouchers = new MutableLiveData<>();

        final Call<List<Voucher>> getVoucherCall = mService.getVouchers(contractNumber, authToken);

        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                try{
                    Response<List<Voucher>> response = getVoucherCall.execute();
                    if(response.isSuccessful()){

                        getPendingVouchersCount(new PendingVouchersListener(){
                            @Override
                            public void pendingVoucherCount(int pendingVoucherCount) {
                                Timber.d("Fetched new vouchers, pending vouchers size is: %d", pendingVoucherCount);
                                if (pendingVoucherCount == 0)
                                {
                                    // delete existing vouchers and their token mappings for the contract,
                                    // then we update the database on background thread.
                                    Timber.d("Deleting old vouchers and inserting new ones from web");
                                    final List<Voucher> voucherList = response.body() != null ? response.body() : new ArrayList<Voucher>();
                                    deleteAllVouchersForContract(contractNumber, ()->{
                                        insertAllTask(voucherList, null);
                                    });
                                    // Posted as soon as the delete is queued, so observers can
                                    // receive the network list before the database holds it.
                                    mVouchers.postValue(Resource.success(voucherList));

                                }
                                else
                                {
                                    // since we will replace all vouchers with new ones, we cannot update the database.
                                    // We should wait for upload to finish
                                    Timber.d("Still have %d pending vouchers. Stop updating database until they are processed", pendingVoucherCount);
                                }
                            }
                        });
                    }
                    else{
                        mVouchers.postValue(Resource.error(new ErrorMessage(response.code(), "Error fetching vouchers"), null));

                    }
                } catch (NoConnectivityException e) {
                    mVouchers.postValue(Resource.error(new ErrorMessage(ErrorCodes.NO_CONNECTIVITY, "Error fetching vouchers"), null));

                }
                catch (Exception e){
                    mVouchers.postValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error fetching vouchers"), null));

                }
            }
        });
        return mVouchers;
    }


    /**
     * Fetches a single voucher asynchronously
     * @param voucherId ID of the voucher to be fetched
     * @param callback Voucher callback object to return data on result list back to caller thread
     */
    public void getVoucher(long voucherId, VoucherCallback callback)
    {
        getSingleVoucherFromDbTask(voucherId, callback);
    }

    /**
     * Deletes all vouchers for the contract
     * @param contractID target contract id for which stored vouchers and related tokens will be removed
     * @param taskListener callback which will be called when the deletion is finished
     */
    public void deleteAllVouchers(int contractID, TaskListener taskListener)
    {
        deleteAllVouchersForContract(contractID, taskListener);
    }

    /**
     * Updates the given stored voucher by replacing its content with provided voucher object.
     * The supplied voucher object must have the same ID as the one that will be replaced.
     * @param voucher Updated version of voucher object to be stored
     * @param callback Callback to be called when database transaction is complete.
     */
    public void updateVoucher(Voucher voucher, Callback callback)
    {
        insertVoucher(voucher, ()-> {
            if(callback != null){
                callback.onSuccess();
            }
        });
    }


    /**
     * Inserts a pending voucher and its corresponding data
     * @param pendingVoucher pending voucher to be stored
     * @param callback Callback to be called when database transaction is complete.
     */
    public void insertPendingVoucher(VoucherPending pendingVoucher, Callback callback){
        insertPendingVoucherTask(pendingVoucher,()->{
            if(callback != null)
            {
                callback.onSuccess();
            }
        });
    }

    @VisibleForTesting
    public final void getVouchersFromNetwork(int id, String authToken, VoucherCallback callback) 
    {
        final Call<List<Voucher>> call = mService.getVouchers(id, authToken);
        call.enqueue(new retrofit2.Callback<List<Voucher>>() 
        {
            @Override
            public void onResponse(Call<List<Voucher>> call,
                                   Response<List<Voucher>> response) 
            {
                if (response.isSuccessful())
                {
                    // trigger callback result
                    if (callback != null) 
                    {
                        // Retrofit may return a null body for a successful response with no
                        // content, for example a 204.
                        callback.onSuccess(response.body());
                    }
                }
                else 
                {
                    // trigger error result
                    if (callback != null) 
                    {
                        callback.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Voucher>> call, Throwable t) 
            {
                if (callback != null) 
                {
                    callback.onFailure();
                }
            }
        });
    }

    public final void getVouchersFromDbTask(int contractNumber, VoucherCallback callback) 
    {
        mAppExecutors.diskIO().execute(() -> 
        {
            final Long startTime = System.currentTimeMillis();
            final List<Voucher> vouchers = getVouchersForContract(contractNumber);
            Timber.d("Loading vouchers from database in:"+(System.currentTimeMillis()- startTime)+" ms");
            if (callback != null) 
            {
                mAppExecutors.mainThread().execute(() -> callback.onSuccess(vouchers));
            }
        });
    }

    /**
     * The result is wrapped in a one-element fixed-size list to fit VoucherCallback.
     */
    public final void getSingleVoucherFromDbTask(long id, VoucherCallback callback) 
    {
        mAppExecutors.diskIO().execute(() -> 
        {
            final Long startTime = System.currentTimeMillis();
            final Voucher voucher = mVoucherDao.getVoucher(id);
            if (voucher == null)
            {
                if (callback != null)
                {
                    mAppExecutors.mainThread().execute(() -> callback.onFailure());
                }
                return;
            }
            voucher.setTokenList(mTokenVoucherDao.getVoucherTokens(id));
            Timber.d("Loading voucher from database in:"+(System.currentTimeMillis()-startTime)+" ms");
            if (callback != null) 
            {
                mAppExecutors.mainThread().execute(() -> callback.onSuccess(Arrays.asList(voucher)));
            }
        });
    }

    public final void insertVoucher(final Voucher voucher, @Nullable final TaskListener listener) 
    {
        //We run the transaction on background Disk IO thread to process insertion on this thread
        mAppExecutors.diskIO().execute(() -> 
        {
            // The voucher row is written before its mappings, and all of this runs on one disk IO
            // task.
            mVoucherDao.insertVoucher(voucher);
            // Each token is also mapped to a voucher because of many to many relation
            for (Token token : voucher.getTokenList()) 
            {
                //map token to voucher.
                TokenVoucher tokenVoucher = new TokenVoucher();
                tokenVoucher.setVoucherId(voucher.getId());
                tokenVoucher.setTokenId(token.getId());
                mTokenVoucherDao.insertTokenVoucher(tokenVoucher);
                mTokenDao.insertToken(token);
            }

            //check if listener is provided then we need to turn back to Main Thread as requested by callers
            if (listener != null) 
            {
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }
        });
    }

    public final void insertPendingVoucherTask(final VoucherPending pendingVoucher, @Nullable final TaskListener listener) {
        mAppExecutors.diskIO().execute(()-> {
            mVoucherPendingDao.insertPendingVoucher(pendingVoucher);
            if (listener != null)
            {
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }

        });
    }

    /**
     * The DAO count runs on disk IO, and the result is delivered to the listener on the main
     * thread.
     */
    public final void getPendingVouchersCount(PendingVouchersListener listener) {
        mAppExecutors.diskIO().execute(() -> {
            final int pendingVouchersCount = mVoucherPendingDao.getPendingVoucherCount();
            if (listener != null)
            {
                mAppExecutors.mainThread().execute(() -> listener.pendingVoucherCount(pendingVouchersCount));
            }
        });
    }

    public interface PendingVouchersListener
    {
        void pendingVoucherCount(int pendingVoucherCount);
    }

    /**
     * Blocks on the DAO, so it must be called from a background thread.
     */
    @WorkerThread
    public void deletePendingVoucher(long voucherId){
        mVoucherPendingDao.deletePendingVoucherById(voucherId);
    }

    @WorkerThread
    public void updateVoucher(Voucher voucher){
        mVoucherDao.updateVoucher(voucher);
    }

    /**
     * Returns one voucher per pending row, so two pending rows for the same voucher give that
     * voucher twice. Token lists are filled in a second pass.
     */
    @WorkerThread
    public List<Voucher> getPendingVoucherList(){
        List<Voucher> list = new ArrayList<>();
        for (VoucherPending voucherPending : mVoucherPendingDao.getPendingVouchers()) {
            list.add(mVoucherDao.getVoucher(voucherPending.getVoucherId()));
        }
        for (Voucher voucher: list) {
            voucher.setTokenList(mTokenVoucherDao.getVoucherTokens(voucher.getId()));
        }
        return list;

    }
    /**
     * When found, the voucher is returned without its token list. When not found, onFailure is
     * posted to the main thread. When found with a null callback, nothing happens.
     */
    public final void getPendingVoucherById(long voucherId, VoucherCallback voucherCallback) {
        mAppExecutors.diskIO().execute(() -> {
            VoucherPending voucherPending = mVoucherPendingDao.getPendingVoucherById(voucherId);
            if (voucherPending != null)
            {
                if (voucherCallback != null)
                {
                    Voucher voucher = mVoucherDao.getVoucher(voucherPending.getVoucherId());
                    mAppExecutors.mainThread().execute(() -> voucherCallback.onSuccess(Arrays.asList(voucher)));
                }
            }
            else
            {
                mAppExecutors.mainThread().execute(() -> {
                    if (voucherCallback != null)
                    {
                        voucherCallback.onFailure();
                    }
                });
            }



        });
    }

    /**
     * Tokens are gathered and inserted in one batch after all mapping rows. A token shared by
     * several vouchers appears once per voucher in that batch.
     */
    public final void insertAllTask(final List<Voucher> vouchers, @Nullable final TaskListener listener) 
    {
        mAppExecutors.diskIO().execute(() -> 
        {
            mVoucherDao.insertAll(vouchers);
            //we need to insert all tokens and maps of those tokens to vouchers
            List<Token> tokens = new ArrayList<>();
            for (Voucher voucher : vouchers) 
            {
                for (Token token : voucher.getTokenList()) 
                {
                    //map token to voucher.
                    TokenVoucher tokenVoucher = new TokenVoucher();
                    tokenVoucher.setTokenId(token.getId());
                    tokenVoucher.setVoucherId(voucher.getId());
                    mTokenVoucherDao.insertTokenVoucher(tokenVoucher);

                    tokens.add(token);
                }
            }
            mTokenDao.insertAllTokens(tokens);

            //check if listener is provided then we need to turn back to Main Thread as requested by callers
            if (listener != null) 
            {
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }
        });
    }

    public final void deleteTask(final Voucher voucher, @Nullable final TaskListener listener) 
    {
        mAppExecutors.diskIO().execute(() -> 
        {
            mVoucherDao.deleteVoucher(voucher);
            mTokenVoucherDao.deleteAll(voucher.getId());
            // tokens need manual deletion, and are kept while another voucher still maps to them
            for (Token token : voucher.getTokenList()) 
            {
                if (mTokenVoucherDao.getToken(token.getId()) == null)
                {
                    mTokenDao.deleteToken(token);
                }
            }
            if (listener != null) 
            {
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }
        });
    }

    public final void deleteAllTask(final List<Voucher> vouchers, @Nullable final TaskListener taskListener) 
    {
        mAppExecutors.diskIO().execute(() -> 
        {
            // Tokens are taken from the in-memory lists passed in, not reloaded from the database.
            mVoucherDao.deleteVoucherList(vouchers);

            List<Token> tokenList = new ArrayList<>();
            for (Voucher voucher : vouchers) 
            {
                tokenList.addAll(voucher.getTokenList());
            }
            mTokenDao.deleteTokenList(tokenList);
            if (taskListener != null) 
            {
                mAppExecutors.mainThread().execute(() -> taskListener.onTaskFinished());
            }
        });
    }

    /**
     * Runs in three ordered steps on the disk IO thread. First, mapping rows are removed only for
     * vouchers that are not pending. Next, each token of the loaded vouchers is deleted only if no
     * mapping row still refers to it, so tokens kept by pending vouchers or shared with other
     * vouchers survive. Last, the voucher rows are removed. Unlike the other tasks, the listener
     * runs on the disk IO thread rather than the main thread.
     */
    public final void deleteAllVouchersForContract(int contractID, @Nullable final TaskListener taskListener) 
    {
        mAppExecutors.diskIO().execute(()->{
            List<Voucher> vouchers = getVouchersForContract(contractID);
            for (Voucher voucher: vouchers)
            {
                //if it's not pending then we can safely delete its token vouchers after getting token id.
                if(!voucher.isPending()){
                    mTokenVoucherDao.deleteAll(voucher.getId());
                }
            }

            // Token lists come from the vouchers loaded before any deletion, so the tokens are
            // still known after their mapping rows are gone.
            List<Token> tokenList = new ArrayList<>();
            for (Voucher voucher : vouchers)
            {
                tokenList.addAll(voucher.getTokenList());
            }

            for (Token token : tokenList)
            {
                // A null lookup means the step above removed every mapping to this token.
                if (mTokenVoucherDao.getToken(token.getId()) == null) {
                    mTokenDao.deleteToken(token);
                    Timber.d("Token Voucher Table:Deleting token"+token.getId());
                }
            }

            mVoucherDao.deleteAllVouchersForContract(contractID);




            // the listener is notified on the disk IO thread
            if (taskListener != null)
            {
                taskListener.onTaskFinished();
            }
        });
    }

    /**
     * Each voucher's token list is filled from the mapping table before returning. Must run off
     * the main thread.
     */
    @NonNull
    @WorkerThread
    public List<Voucher> getVouchersForContract(int contractNumber) {
        List<Voucher> voucherList = mVoucherDao.getAllVouchers(contractNumber);
        for (Voucher voucher:voucherList){
            voucher.setTokenList(mTokenVoucherDao.getVoucherTokens(voucher.getId()));
        }
        return voucherList;
    }

    @WorkerThread
    public List<Voucher> getAllVouchers(){
        return mVoucherDao.getAllVouchers();
    }
}
