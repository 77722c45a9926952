/*
 * Loads, stores and deletes contracts in the local database, joining each contract with its
 * vehicle, its dealer, the vehicle's stored location and whether any vouchers exist for it. Writes
 * and callback-style reads run on the disk executor and hand results back through the main-thread
 * executor, while the methods marked as worker-thread calls run on the caller's thread. The
 * LiveData readers chain a DAO query through switchMap into a background enrichment step and then
 * through a MediatorLiveData, so each database change re-runs the joins. Every read that loads a
 * location deletes it instead of attaching it when it is more than seven days old.
 */
package com.cydenix.logic;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.IContractSizeCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.helpers.ContractHelper;
import com.cydenix.persistance.dao.CarLocationDao;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.VehicleDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.DateFormatter;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class ContractRepository {

    public final VehicleDao vehicleDao;
    public final ContractDao contractDao;
    public final CarLocationDao carLocationDao;
    public final DealerRepository dealerRepository;


    /**
     * Shared instance that getInstance fills on its first call.
     */
    public static ContractRepository instance;

    /**
     * diskIO runs all database work in this class, and mainThread delivers callback results.
     */
    public final AppExecutors appExecutors = CydeNixApplication.getAppExecutors();

    /**
     * Creates the repository on the first call; later calls return that same object.
     */
    public static ContractRepository getInstance() {
        if (instance == null) {
            instance = new ContractRepository();
        }
        return instance;
    }

    /**
     * Default Constructor
     */
    public ContractRepository() {
        // All three DAOs come from the one application database, and dealer reads and writes go
        // through the shared DealerRepository.
        AppDatabase appDatabase = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext());
        vehicleDao = appDatabase.vehicleDao();
        contractDao = appDatabase.contractDao();
        carLocationDao = appDatabase.carLocationDao();
        dealerRepository = DealerRepository.getInstance();
    }

    /**
     * Wrapper for adding a contract to the database.
     * @param contract which should be added
     */
    public void addContract(Contract contract) {
        // Returns at once, because the write is queued on the disk executor.
        addContractToDatabase(contract);
    }

    /**
     * Sets the contract to deleted
     * @param contractNumber which should be set to deleted
     */
    public void setContractDeleted(int contractNumber) {
        // Soft delete: the row stays and only its deleted flag is set, so a later
        // addContractToDatabase with the same number leaves it untouched; an unknown number does
        // nothing.
        appExecutors.diskIO().execute(() -> {
            Contract contract = contractDao.getContract(contractNumber);
            if (contract != null) {
                contract.setDeleted(true);
                contractDao.updateContract(contract);
            }
        });
    }

    /**
     * Adds a contract to the database.
     * If already a contract is present with the same contractNumber, it is updated.
     * @param contract which should be added
     */
    public final void addContractToDatabase(Contract contract) {

        appExecutors.diskIO().execute(() -> {


            // Read before any write, so the insert-or-update choice at the end reflects the state
            // before this call.
            Contract contractInDatabase = contractDao.getContract(contract.getContractNumber());

            // Vehicles are matched by identification number; when the contract carries no vehicle,
            // a fixed placeholder string is looked up instead.
            Vehicle vehicleInDatabase = vehicleDao.getVehicleByVin(contract.getVehicle() == null ? "NO_VIN_NUMBER" : contract.getVehicle().getIdentificationNumber());
            long vehicleId;
            // There are three cases. A known VIN reuses that row's id and overwrites the row with
            // the incoming vehicle. A new vehicle is inserted and its returned row id is used. No
            // vehicle at all keeps the vehicleId already on the contract. Example: if the incoming
            // VIN matches stored row 12, the incoming vehicle gets id 12, row 12 is updated, and
            // the contract's vehicleId becomes 12.
            if (vehicleInDatabase != null){
                vehicleId = vehicleInDatabase.getId();
                if (contract.getVehicle() != null) {
                    contract.getVehicle().setId(vehicleInDatabase.getId());
                    vehicleDao.updateVehicle(contract.getVehicle());
                }
            } else if (contract.getVehicle() != null) {
                vehicleId = vehicleDao.insertVehicle(contract.getVehicle());
            } else {
                vehicleId = contract.getVehicleId();
            }


            // The contract stores the vehicle id as an int, so the long row id is narrowed here.
            contract.setVehicleId((int) vehicleId);

            // Requires a non-null dealer on the contract; the dealer is tagged with the contract
            // number before it is saved.
            contract.getDealer().setContractNumber(contract.getContractNumber());
            // The id returned for the saved dealer becomes the contract's dealerId on the next
            // lines.
            long dealerId = dealerRepository.insertOrUpdateDealerFromContract(contract.getDealer());
            setFavoriteDealerFromContract(dealerId);

            contract.setDealerId((int)dealerId);

            // A zero dealer id is only logged; the contract is still written below.
            if (contract.getDealerId() == 0) {
                Timber.e("ERROR INSERTING DEALER FROM CONTRACT");
            }

            // Contract not in database
            if (contractInDatabase == null) {
                // A new contract number is inserted with the vehicle and dealer ids set above.
                contractDao.insertContract(contract);
            }
            // Update contract if not already deleted
             else if (contractInDatabase != null && !contractInDatabase.isDeleted()) {
                // An existing row is overwritten only while it is not flagged deleted, so a
                // repeated sync cannot bring back a soft-deleted contract.
                contractDao.updateContract(contract);
            }

        });

    }

    /**
     * Marks the main dealer of the given dealer as favorite,
     * if no favorite dealer is set yet and main dealers are present.
     * @param dealerId dealer whose main dealer becomes the favorite
     */
    @WorkerThread
    public final void setFavoriteDealerFromContract(long dealerId) {
        // Does nothing when a favourite already exists or when the main dealer count is zero.
        CarDealer favoriteDealer = dealerRepository.getFavoriteDealer();

        Integer mainDealersCount = dealerRepository.getMainDealersCount();

        if (favoriteDealer == null && mainDealersCount > 0) {
            // dealerRepository.getMainDealerId resolves the id of the dealer to flag, and that row
            // is loaded, marked favourite and saved.
            dealerId = dealerRepository.getMainDealerId(dealerId);
            favoriteDealer = dealerRepository.getDealerWithId((int)dealerId);
            favoriteDealer.setFavorite(true);
            dealerRepository.updateDealer(favoriteDealer, null);
        }
    }

    /**
     * Retrieves all contracts from the database
     * @param callback receives the contracts on the main thread
     */
    public void getAllContracts(ContractCallback callback) {
        // Each contract is enriched in place on the disk executor, and the same list object is
        // then handed to the callback on the main thread.
        appExecutors.diskIO().execute(() -> {
            List<Contract> contracts = contractDao.getAllContracts();

            for (Contract contract : contracts) {
                Vehicle vehicle = vehicleDao.getVehicleById(contract.getVehicleId());

                // A location is looked up only when the contract's vehicle row exists.
                CarLocation carLocation = vehicle == null ? null : carLocationDao.getLocation(vehicle.getId());
                // An expired location is deleted and not attached, so the vehicle keeps whatever
                // location it already had, normally none.
                if (carLocation != null && isLocationExpired(carLocation)) {
                    carLocationDao.deleteCarLocation(carLocation);
                } else if (vehicle != null) {
                    vehicle.setCarLocation(carLocation);

                }
                // Set even when null, so a contract whose vehicle row is missing returns without a
                // vehicle.
                contract.setVehicle(vehicle);
                contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));

                // Marked as premium club when VoucherRepository returns at least one voucher for
                // the contract number.
                contract.setHasPremiumClub(!VoucherRepository.getInstance().getVouchersForContract(contract.getContractNumber()).isEmpty());
            }
            // A null callback still lets the queries and any location deletes run; only the
            // delivery is skipped.
            appExecutors.mainThread().execute(() -> {
                if (callback != null){
                    callback.onSuccess(contracts);
                }
            });

        });
    }

    /**
     * Does the same joins and location cleanup as the callback reader, synchronously on the
     * calling thread, and returns the enriched list.
     */
    @WorkerThread
    public List<Contract> getAllContractsFromDatabase(){
        List<Contract> contracts = contractDao.getAllContracts();

        for (Contract contract : contracts) {
            Vehicle vehicle = vehicleDao.getVehicleById(contract.getVehicleId());

            CarLocation carLocation = vehicle == null ? null : carLocationDao.getLocation(vehicle.getId());
            if (carLocation != null && isLocationExpired(carLocation)) {
                carLocationDao.deleteCarLocation(carLocation);
            } else if (vehicle != null) {
                vehicle.setCarLocation(carLocation);

            }
            contract.setVehicle(vehicle);
            contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));

            contract.setHasPremiumClub(!VoucherRepository.getInstance().getVouchersForContract(contract.getContractNumber()).isEmpty());
        }


        return contracts;
    }

    /**
     * Queries on the calling thread, with no executor hop and no vehicle or dealer joined.
     */
    public List<Contract> getDeletedContracts() {

        return contractDao.getDeletedContracts();
    }

    public void setVehicleLocation(CarLocation carLocation) {
        // Queued on the disk executor with no completion signal.
        appExecutors.diskIO().execute(()-> carLocationDao.insertCarLocation(carLocation));

    }

    /**
     * The timestamp is read as epoch milliseconds. With the strict comparison a location 7 days
     * old is kept and one 8 days old counts as expired.
     */
    public final boolean isLocationExpired(CarLocation carLocation) {
        Date carLocationDate = new Date(carLocation.getTimestamp());
        long daysOld = DateFormatter.getDaysAgo(carLocationDate);
        Timber.d("CarLocationDate:%s", carLocationDate);
        Timber.d("CarLocationDate is %d old", daysOld);

        return daysOld > 7;
    }

    public void getContractSize(IContractSizeCallback iContractSizeCallback) {
        appExecutors.diskIO().execute(() -> {
            // The count is still queried when the callback is null; it is just not delivered.
            int size = contractDao.getContractSize();

            if (iContractSizeCallback != null) {
                appExecutors.mainThread().execute(() -> iContractSizeCallback.contractSize(size));
            }
        });
    }

    public LiveData<Integer> getContractSize() {
        // A new LiveData is made on each call and receives one value; it holds null until the post
        // lands and does not follow later changes in the table.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();

        appExecutors.diskIO().execute(() -> liveData.postValue(contractDao.getContractSize()));
        return liveData;
    }

    /**
     * Retrieves all the contracts from the database.
     * This implementation uses LiveData to query the dao for changes
     */
    public LiveData<List<Contract>> getAllContracts() {

        // Two sources feed the result: the contract table through the switchMap below, and the
        // location table through the mediator.
        LiveData<List<Contract>> contracts = contractDao.getContracts();
        LiveData<List<CarLocation>> carLocations = carLocationDao.getAllVehicleLocationsLiveData();
        // switchMap makes a fresh holder for each emitted list and drops the previous one, so a
        // slow enrichment of an older list is no longer observed.
        LiveData<List<Contract>> contractsWithLiveData = Transformations.switchMap(contracts, inputList -> {

            MutableLiveData<List<Contract>> contractData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                for (Contract contract : inputList) {
                    Vehicle vehicle = vehicleDao.getVehicleById(contract.getVehicleId());

                    if (vehicle != null) {
                        // Only here is a location looked up, because it is keyed by the vehicle's
                        // row id.
                        CarLocation carLocation = carLocationDao.getLocation(vehicle.getId());
                        if (carLocation != null && isLocationExpired(carLocation)) {
                            carLocationDao.deleteCarLocation(carLocation);
                        } else {
                            vehicle.setCarLocation(carLocation);

                        }
                    }
                    // The premium club flag here comes from VoucherController, not
                    // VoucherRepository as in the callback readers.
                    contract.setHasPremiumClub(!VoucherController.getInstance().getVoucherForContract(contract.getContractNumber()).isEmpty());

                    contract.setVehicle(vehicle);
                    contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));
                }

                // The posted list is what ContractHelper.filterContracts returns for the enriched
                // input, not necessarily every row.
                contractData.postValue(ContractHelper.INSTANCE.filterContracts(inputList));
            });

            return contractData;
        });

        MediatorLiveData<List<Contract>> partsMediator = new MediatorLiveData<>();
        // Enriched lists are forwarded unchanged.
        partsMediator.addSource(contractsWithLiveData, partsMediator::postValue);
        // A change in the location table patches the vehicles in the list the mediator currently
        // holds, instead of re-running the contract query.
        partsMediator.addSource(carLocations, locations -> {
            List<Contract> contractList = partsMediator.getValue();

            // Before the first enriched list arrives the mediator's value is null, so location
            // updates are ignored until then.
            if (locations == null || contractList == null || contractList.isEmpty()) {
                return;
            }

            for (Contract contract : contractList){

                for (CarLocation carLocation : locations) {
                    // Matches by vehicle id, comparing every contract with every location, and
                    // skips contracts without a vehicle.
                    if (contract.getVehicle() != null && carLocation.getVehicleId() == contract.getVehicle().getId()) {
                        contract.getVehicle().setCarLocation(carLocation);
                    }
                }
            }
            // Re-posts the same list instance so observers see the patched locations.
            partsMediator.postValue(contractList);

        });
        return partsMediator;
    }

    /**
     * Retrieves a contract as liveData from the database.
     * @param contractNumber contract to be retrieved
     */
    public LiveData<Contract> getContractAsLiveData(int contractNumber) {


        LiveData<Contract> contract = contractDao.getContractLiveData(contractNumber);

        LiveData<Contract> contractWithDetails = Transformations.switchMap(contract, storedContract -> {

            MutableLiveData<Contract> contractData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if (storedContract != null) {
                    Vehicle vehicle = vehicleDao.getVehicleById(storedContract.getVehicleId());

                    // Looked up with the contract's vehicleId directly, so it does not depend on
                    // the vehicle row existing.
                    CarLocation carLocation = carLocationDao.getLocation(storedContract.getVehicleId());


                    // A non-empty external id other than "0" marks a contract that shares an
                    // external id with other rows, whose values are merged into this one.
                    if (storedContract.getExternalId() != null && !storedContract.getExternalId().equals("0") && !storedContract.getExternalId().isEmpty()){

                        List<Contract> sameExternalIdContracts = contractDao.getContractsWithExternalId(storedContract.getExternalId());

                        // Ascending by validTo, so later iterations see contracts with later end
                        // dates.
                        Collections.sort(sameExternalIdContracts, (first, second) -> {
                            if (first.getValidTo() > second.getValidTo()) {
                                return 1;
                            }
                            return -1;
                        });


                        // The term becomes the sum of all parsed terms; because it is reassigned
                        // on each pass, the last pass leaves the total. Example: terms "12" and
                        // "24" give "36". A term that fails to parse is logged and adds nothing.
                        int sum = 0;
                        for (Contract sameExternalIdContract : sameExternalIdContracts) {
                            try {
                                 sum += Integer.parseInt(sameExternalIdContract.getTerm());
                            }catch (NumberFormatException e){
                                   Timber.e("Error parsing date", e.getMessage());
                            }
                           // validFrom and dateOfSale are taken from each other contract in turn,
                           // so the last one by validTo whose number differs from the requested
                           // one wins. These merged values live only on the posted object and are
                           // not written back.
                           if (sameExternalIdContract.getContractNumber() != contractNumber){
                               storedContract.setValidFrom(sameExternalIdContract.getValidFrom());

                               storedContract.setDateOfSale(sameExternalIdContract.getDateOfSale());
                           }

                            storedContract.setTerm(String.valueOf(sum));
                        }
                    }

                    if (carLocation != null && isLocationExpired(carLocation)) {
                        carLocationDao.deleteCarLocation(carLocation);
                    } else if (vehicle != null) {
                        vehicle.setCarLocation(carLocation);

                    }
                    storedContract.setHasPremiumClub(!VoucherController.getInstance().getVoucherForContract(storedContract.getContractNumber()).isEmpty());
                    storedContract.setVehicle(vehicle);
                    storedContract.setDealer(dealerRepository.getDealerWithId(storedContract.getDealerId()));
                    // Posts only when a row was found, so a missing contract produces no emission
                    // from this step.
                    contractData.postValue(storedContract);
                }
            });

            return contractData;
        });

        MediatorLiveData<Contract> partsMediator = new MediatorLiveData<>();

        // The observer forwards the first value as it is, then any later value whose reference
        // differs from the last one forwarded.
        partsMediator.addSource(contractWithDetails, new Observer<Contract>() {
            public boolean initialized = false;
            public Contract lastObject;
            @Override
            public void onChanged(Contract contract) {
                if (!initialized) {
                    initialized = true;
                    lastObject = contract;
                    partsMediator.postValue(contract);
                } else {
                    // Compares references, not contents, so the same instance delivered twice is
                    // posted only once.
                    if ((contract == null && lastObject != null) || lastObject != contract) {
                        lastObject = contract;
                        partsMediator.postValue(contract);
                    }
                }
            }
        });
        return partsMediator;

    }


    /**
     * Retrieves a contract from the database as a callback function
     * @param contractNumber to be retrieved
     * @param callback callbackhandler with success and error function
     */
    public void getContract(int contractNumber, com.cydenix.callbacks.ContractCallback callback) {

        // A missing contract is reported as SOMETHING_WENT_WRONG through onError. Neither callback
        // path attaches a location or the premium club flag.
        appExecutors.diskIO().execute(() -> {

            Contract contract = contractDao.getContract(contractNumber);

            if (contract != null) {
                contract.setVehicle(vehicleDao.getVehicleById(contract.getVehicleId()));
                contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));
            }

            appExecutors.mainThread().execute(() -> {
                if (callback != null) {
                    if (contract != null) {
                        callback.onSuccess(contract);
                    } else {
                        callback.onError(ErrorCodes.SOMETHING_WENT_WRONG);
                    }
                }
            });

        });

    }

    /**
     * Retrives the contract from the database by contractnumber
     * @param contractNumber to be retrieved from database
     * @return contract from database
     */
    @WorkerThread
    public Contract getContract(int contractNumber) {

        // Returns null when no row has that number; otherwise only the vehicle and dealer are
        // attached.
        Contract contract = contractDao.getContract(contractNumber);

        if (contract != null) {
            contract.setVehicle(vehicleDao.getVehicleById(contract.getVehicleId()));
            contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));
        }
        return contract;
    }

    /**
     * Gets the vehicle from the corresponding contract by id
     * @param contractNumber to be queried from database
     * @return corresponding vehicle
     */
    public LiveData<Vehicle> getVehicleFromContract(int contractNumber) {

        // Follows the contract row and re-emits whenever it changes, giving only its vehicle.
        LiveData<Contract> contract = contractDao.getContractLiveData(contractNumber);

        LiveData<Contract> contractWithDetails = Transformations.switchMap(contract, storedContract -> {
            MutableLiveData<Contract> contractData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                // A deleted contract row emits null and posts nothing.
                if (storedContract == null) return;
                storedContract.setVehicle(vehicleDao.getVehicleById(storedContract.getVehicleId()));
                storedContract.setDealer(dealerRepository.getDealerWithId(storedContract.getDealerId()));
                contractData.postValue(storedContract);
            });
            return contractData;
        });

        MediatorLiveData<Vehicle> partsMediator = new MediatorLiveData<>();

        // Emits the joined vehicle, which is null when the contract's vehicle row does not exist.
        partsMediator.addSource(contractWithDetails, loadedContract -> partsMediator.postValue(loadedContract.getVehicle()));
        return partsMediator;
    }

    /**
     * Deletes a contract from the database and cascade deletes all related vehicles, cardealers if there are no more contracts with the same content
     * @param contractNumber contract to be deleted
     * @param callback handler with success and failure callback
     */
    public void deleteContract(int contractNumber, Callback callback) {

        // A hard delete, unlike setContractDeleted.
        appExecutors.diskIO().execute(() -> {

            Contract contract = contractDao.getContract(contractNumber);

            if (contract != null) {
                contractDao.deleteContract(contract);
                // if no more contracts set for vehicle - delete vehicle
                if (contractDao.getContractsForVehicle(contract.getVehicleId()).size() == 0) {
                    vehicleDao.deleteVehicle(contract.getVehicleId());
                }
                // check if dealer is part of a contract - else delete dealer

                if (contractDao.getContractsContainingDealer(contract.getDealerId()).size() == 0) {
                    dealerRepository.deleteDealer(contract.getDealerId());
                }
                if (callback != null) {
                    appExecutors.mainThread().execute(callback::onSuccess);
                }
            } else if (callback != null) {
                // An unknown contract number leads to onFailure on the main thread.
                appExecutors.mainThread().execute(callback::onFailure);
            }
        });
    }

}
