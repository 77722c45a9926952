/*
 * Shows the user's contracts, vehicles and a dealer header in one RecyclerView, and turns taps,
 * swipes and view-model events into dialogs, outside intents or calls on the host activity.
 * onCreateView wires everything. It observes ContractViewModel data into objectList, which
 * ContractAdapter renders and HeaderItemDecoration reads. It also observes CarDealerViewModel
 * events that open links, maps, walkthroughs and dialogs. Many dealer actions go to the view model
 * first, and the matching observer then acts on currentCarDealer, which the current-dealer
 * LiveData keeps up to date. The host must implement OnFragmentInteractionListener, because most
 * navigation goes through interfaceCallback.
 */
package com.cydenix.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.ContractActivity;
import com.cydenix.adapters.ContractAdapter;
import com.cydenix.adapters.HeaderItemDecoration;
import com.cydenix.adapters.ItemDecoration;
import com.cydenix.adapters.OnActionSelectedListener;
import com.cydenix.adapters.OnContractSelectedListener;
import com.cydenix.adapters.OnFragmentInteractionListener;
import com.cydenix.adapters.OnVehicleSelectedListener;
import com.cydenix.dialogs.ICallActionListener;
import com.cydenix.dialogs.IDialogActionListener;
import com.cydenix.dialogs.ILocationDialogListener;
import com.cydenix.dialogs.LocateCarDialog;
import com.cydenix.dialogs.LocateDealerDialog;
import com.cydenix.dialogs.MakeCallDIalog;
import com.cydenix.dialogs.RatingShopDialogBuilder;
import com.cydenix.dialogs.WalkThroughDialog;
import com.cydenix.helpers.DialogKeys;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.onBoarding.ContractTopicDisplayHelper;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.register.RegisterActivity;
import com.cydenix.shopRating.RatingActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.view.SwipeController;
import com.cydenix.viewModels.CarDealerViewModel;
import com.cydenix.viewModels.ContractViewModel;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class ContractListFragment extends Hilt_ContractListFragment implements DealerLinksBottomSheetDialog.LinkSelectedListener {

    public View rootView;
    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public FloatingActionButton fabAddNewContract;
    public ContractAdapter mAdapter;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; every navigation callback below
     * goes through it.
     */
    public OnFragmentInteractionListener interfaceCallback;
    public OnContractSelectedListener mContractSelectedListener;
    public OnActionSelectedListener mActionListener;
    public HeaderItemDecoration headerItemDecoration;
    public ImageView imgNoContract;
    public ImageView imgNoContractTrail;
    public AppCompatTextView txtNoContract;
    public ContractViewModel contractViewModel;
    public ContractTopicDisplayHelper contractTopicDisplayHelper;
    public CarDealerViewModel carDealerViewModel;
    /**
     * Passed to ContractAdapter when the adapter is created. The observers change its contents in
     * place and then notify the adapter, rather than assigning a new list. They treat a CarDealer
     * at index 0 as the dealer header.
     */
    public List<Object> objectList = new ArrayList<>();
    /**
     * Dealer that the header actions and link events act on. It is assigned only by the
     * current-dealer observer at the end of onCreateView, so it stays null until that LiveData
     * emits, and until then most of those handlers do nothing.
     */
    public CarDealer currentCarDealer;

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment ContractListFragment.
     */
    public static ContractListFragment newInstance() {
        return new ContractListFragment();
    }

    public ContractListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as objectList and
        // currentCarDealer outlive the view that onCreateView rebuilds.
        setRetainInstance(true);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contracts_list, container, false);
        mRecyclerView = rootView.findViewById(R.id.rvContractList);
        fabAddNewContract = rootView.findViewById(R.id.fabAddNewContract);
        imgNoContract = rootView.findViewById(R.id.imgNoContract);
        txtNoContract = rootView.findViewById(R.id.txtNoContract);
        imgNoContractTrail = rootView.findViewById(R.id.imgNoContractTrail);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Both view models are scoped to the activity rather than to this fragment, so their state
        // and events are shared with anything else that uses the same activity's provider.
        carDealerViewModel = new ViewModelProvider(getActivity()).get(CarDealerViewModel.class);

        contractViewModel = new ViewModelProvider(getActivity()).get(ContractViewModel.class);
        // On each emission, checks whether any Contract is present; a list holding only the dealer
        // header or vehicles counts as empty. It then updates the empty-state views, replaces
        // objectList's contents, recomputes headers and redraws the whole list.
        // headerItemDecoration is assigned later in this method, but LiveData delivers to a
        // view-lifecycle observer only once that lifecycle is started, which is after onCreateView
        // returns.
        contractViewModel.getData().observe(getViewLifecycleOwner(), objects -> {
            boolean hasContracts = false;

            for (Object object : objects) {
                if (object instanceof Contract) {
                    hasContracts = true;
                    break;
                }
            }

            // Forwards the unread notification count to the message badge only when the host is a
            // ContractActivity; other hosts ignore it.
            contractViewModel.getUnreadNotificationCount().observe(getViewLifecycleOwner(), integer -> {
                if (getActivity() instanceof ContractActivity) {
                    ((ContractActivity) getActivity()).setMessageBadgdeCounter(integer);
                }
            });

            showNoContractsView(!hasContracts);
            // Clearing and refilling, rather than replacing the list, keeps the list object that
            // the adapter was given.
            objectList.clear();
            objectList.addAll(objects);
            headerItemDecoration.invalidateHeaders();
            notifyAdapter();
            carDealerViewModel.setupWalkThrough();
        });

        // A non-null dealer replaces the header at index 0 only if index 0 already holds a
        // CarDealer; otherwise the list is unchanged but row 0 is still redrawn. A null value
        // means the favourite was removed: the existing header stays and is only marked not
        // favourite. An empty list is skipped in that case.
        carDealerViewModel.getFavoriteDealer().observe(getViewLifecycleOwner(), carDealer -> {
            if (carDealer != null) {
                Timber.d("New shop fav shop is set");
                headerItemDecoration.invalidateHeaders();
                if (objectList != null && !objectList.isEmpty() && objectList.get(0) instanceof CarDealer) {
                    objectList.remove(0);
                    objectList.add(0, carDealer);
                }
                mAdapter.notifyItemChanged(0);
            } else {
                if (!objectList.isEmpty()) {
                    Timber.d("Fav Shop Removed, refresh header");
                    headerItemDecoration.invalidateHeaders();
                    if (objectList.get(0) instanceof CarDealer) {
                        ((CarDealer) objectList.get(0)).setFavorite(false);
                    }
                    mAdapter.notifyItemChanged(0);
                }
            }
        });

        contractTopicDisplayHelper = new ContractTopicDisplayHelper(mLayoutManager, mRecyclerView);

        // Contract row callbacks. Most pass the contract, or its contract number, straight to the
        // host activity.
        mContractSelectedListener = new OnContractSelectedListener() {
            @Override
            public void onContractClicked(Contract contract) {
                interfaceCallback.onContractSelected(contract.getContractNumber());
            }

            @Override
            public void onVoucherClicked(Contract contract) {
                interfaceCallback.onVouchersSelected(contract.getContractNumber());
            }

            @Override
            public void onLocateCarClicked(Contract contract) {
                // Nothing happens for a contract without a vehicle. The last argument tells the
                // dialog whether a stored car location exists. Choosing the last location sends
                // true to the host, and placing the car sends false.
                if (contract.getVehicle() != null) {
                    LocateCarDialog dialog = new LocateCarDialog(getContext(), new ILocationDialogListener() {
                        @Override
                        public void onLastLocationSelected() {
                            interfaceCallback.onCarLocationSelected(contract, true);
                        }

                        @Override
                        public void onPlaceCarSelected() {
                            interfaceCallback.onCarLocationSelected(contract, false);
                        }
                    }, contract.getVehicle().getCarLocation() != null);
                    dialog.show();
                }
            }

            @Override
            public void onCarInfoClicked(Contract contract) {
                interfaceCallback.onCarInfoSelected(contract);
            }

            @Override
            public void onCarMaintananceClicked(Contract contract) {
                interfaceCallback.onCarMaintenanceSelected(contract);
            }

            @Override
            public void onCarContractClicked(Contract contract) {
                interfaceCallback.onCarContractSelected(contract);
            }

            @Override
            public void onContractHintSkip() {
                contractTopicDisplayHelper.skipHint();
            }

            @Override
            public void onCarRoadSideClicked(Contract contract) {
                // Opens the call dialog in roadside mode (second argument true) with the dealer
                // option hidden. Only the roadside choice acts: it dials the contract's road
                // assistance number when one is set.
                MakeCallDIalog dialog = new MakeCallDIalog(getContext(), true, new ICallActionListener() {


                    @Override
                    public void onRoadsideSelected() {
                        if (contract.getRoadAssistance() != null) {
                            IntentUtils.dialNumberIfPossible(getContext(), contract.getRoadAssistance());
                        }
                    }

                    @Override
                    public void onDealerSelected() {}

                    @Override
                    public void onAccidentSelected() {}

                    @Override
                    public void onTeamSelected() {}

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.showDealerCallOption(false);
                dialog.show();
            }
        };

        // Dealer header callbacks. Location, appointment and sale-market only ask
        // carDealerViewModel to emit an event; the observers registered below turn that event into
        // the actual intent or dialog.
        mActionListener = new OnActionSelectedListener() {
            @Override
            public void onInfoSelected() {
                if (currentCarDealer != null) {
                    interfaceCallback.onDealerDetailSelected(currentCarDealer.getDealerId());
                }
            }

            @Override
            public void onFavoriteShopSelected() {

            }

            @Override
            public void onLocationSelected() {
                carDealerViewModel.openDealerLocationDialog();
            }

            @Override
            public void onEmailSelected() {
                if (currentCarDealer != null && currentCarDealer.getEmail() != null) {
                    interfaceCallback.onEmailSelected(currentCarDealer.getEmail(), currentCarDealer.getName());
                }
            }

            @Override
            public void onCallSelected() {
                // No dialog opens when there is no dealer, or when the dealer has neither a
                // telephone nor an accident number. A dealer with only a team URL therefore gets
                // no dialog.
                if (currentCarDealer == null || (currentCarDealer.getTelephone() == null && currentCarDealer.getAccidentNumber() == null)) {
                    return;
                }
                MakeCallDIalog dialog = new MakeCallDIalog(getContext(), false, new ICallActionListener() {
                    @Override
                    public void onRoadsideSelected() {
                        // The roadside choice dials the dealer telephone here, the same number as
                        // the dealer choice.
                        IntentUtils.dialNumberIfPossible(getContext(), currentCarDealer.getTelephone());
                    }

                    @Override
                    public void onDealerSelected() {
                        IntentUtils.dialNumberIfPossible(getContext(), currentCarDealer.getTelephone());
                    }

                    @Override
                    public void onAccidentSelected() {
                        IntentUtils.dialNumberIfPossible(getContext(), currentCarDealer.getAccidentNumber());
                    }

                    @Override
                    public void onTeamSelected() {
                        interfaceCallback.onTeamSelected(currentCarDealer.getTeamUrl());
                    }

                    @Override
                    public void onCancel() {}
                });
                // Each option shows only for a value longer than 3 characters. For example, a
                // telephone string of length 3 hides the dealer option, while one of length 4
                // shows it. A null value hides the option too.
                boolean showAccidentOption = currentCarDealer.getAccidentNumber() != null && currentCarDealer.getAccidentNumber().length() > 3;
                dialog.showAccidentCallOption(showAccidentOption);
                boolean showDealerOption = currentCarDealer.getTelephone() != null && currentCarDealer.getTelephone().length() > 3;
                dialog.showDealerCallOption(showDealerOption);
                boolean showTeamOption = currentCarDealer.getTeamUrl() != null && currentCarDealer.getTeamUrl().length() > 3;
                dialog.showTeamOption(showTeamOption);

                dialog.show();
            }

            @Override
            public void onWebSelected() {
                // This fragment implements the sheet's LinkSelectedListener; the methods at the
                // end of the class forward each link choice to carDealerViewModel.
                DealerLinksBottomSheetDialog bottomSheetDialog = new DealerLinksBottomSheetDialog(currentCarDealer);
                bottomSheetDialog.show(getChildFragmentManager(), null);
            }

            @Override
            public void onShopRatingSelected() {
                // Rating is allowed only when the list holds more than one item. An empty list, or
                // one holding only a single entry such as the dealer header, disables it.
                boolean canUserRate = objectList.size() > 1;
                boolean alreadyRated = carDealerViewModel.hasUserAlreadyRatedCarDealer();
                AlertDialog rateShopDialog = new RatingShopDialogBuilder().setContext(getContext())
                        .setRatingIsAllowed(canUserRate)
                        .setAlreadyRated(alreadyRated)
                        .setDialogActionListener(new IDialogActionListener() {
                            @Override
                            public void doPositiveClick() {
                                // Confirming uses the view model's current dealer id, not
                                // currentCarDealer.
                                RatingActivity.start(getContext(), carDealerViewModel.getCurrentCarDealer().getDealerId());
                            }

                            @Override
                            public void doNegativeClick() {

                            }
                        }).createRatingShopDialog();
                rateShopDialog.show();
            }

            @Override
            public void onAppointmentSelected() {
                carDealerViewModel.openAppointmentLink();
            }

            @Override
            public void onSaleMarketSelected() {
                carDealerViewModel.openSalesMarketLink();
            }
        };

        OnVehicleSelectedListener vehicleSelectedListener = vehicle -> interfaceCallback.onVehicleSelected(vehicle);

        // Shop rating is on only when the app config has a shop-rating section and that section is
        // enabled; a missing section counts as disabled.
        boolean shopRatingEnabled = ApplicationController.getInstance().getAppConfig().getShopRating() != null
                && ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();
        mAdapter = new ContractAdapter(getContext(), mRecyclerView, shopRatingEnabled, objectList, mContractSelectedListener, mActionListener, vehicleSelectedListener);
        mRecyclerView.setAdapter(mAdapter);
        // Shows the add button again once scrolling settles to idle. While scrolling, it hides on
        // every downward step and on an upward step while the button is shown.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fabAddNewContract.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dy < 0 && fabAddNewContract.isShown())
                    fabAddNewContract.hide();
            }
        });
        // Swipe handler for the row at the swiped position. A Contract is stored in the view model
        // as pending deletion, and a confirmation BasicDialog keyed REMOVE_CONTRACT is shown. A
        // UserVehicle gets an inline confirmation that deletes it. Any other row type, such as the
        // dealer header, is ignored.
        SwipeController swipeController = new SwipeController(getContext(), position -> {
            Object item = mAdapter.getItem(position);
            if (item instanceof Contract) {
                contractViewModel.setContractToDelete((Contract) item);
                BasicDialog dialog = BasicDialog.newInstance(DialogKeys.REMOVE_CONTRACT, getString(R.string.DeleteContractAlert_Title), getString(R.string.DeleteContractAlert_Message), getString(R.string.DeleteContractAlert_DeleteButton_Title), getString(R.string.General_Cancel));
                dialog.show(getParentFragmentManager(), "dialog");
            }
            if (item instanceof UserVehicle) {
                new AlertDialog.Builder(requireActivity())
                        .setCancelable(true)
                        .setMessage(R.string.dialogRemoveVehicleMessage)
                        .setTitle(getString(R.string.DeleteContractAlert_Title))
                        .setPositiveButton(getString(R.string.DeleteContractAlert_DeleteButton_Title), (dialog, which) -> {
                            contractViewModel.deleteVehicle((UserVehicle) item)
                                    .observe(
                                            getViewLifecycleOwner(), resource -> {
                                                // Runs on every emission of the delete result,
                                                // whatever its status. It removes the preference key
                                                // made of "vehicle_image" followed by the vehicle's
                                                // identification number.
                                                SharedPrefsUtil.deleteKey(requireContext(),
                                                        "vehicle_image" + ((UserVehicle) item).getIdentification_number());
                                            });
                        })
                        .setNegativeButton(getString(R.string.General_Cancel), (dialog, which) -> {})
                        .create().show();
            }
        });
        // Attaching the helper lets swipe gestures on the list reach swipeController.
        final ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(mRecyclerView);

        Timber.d("Setting up adapter");
        // Built after the adapter it reads from. The data observers above call invalidateHeaders
        // on it, so they depend on this assignment.
        headerItemDecoration = new HeaderItemDecoration(mRecyclerView, mAdapter);
        mRecyclerView.addItemDecoration(headerItemDecoration);

        // Extra spacing decoration sized from the last-item bottom-margin dimension resource.
        mRecyclerView.addItemDecoration(new ItemDecoration(getResources().getDimensionPixelSize(R.dimen.item_last_main_list_margin_bottom)));
        // ItemDecoration.onDraw runs before item views are drawn, so the swipe controller paints
        // its background beneath the rows on every frame.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });

        fabAddNewContract.setOnClickListener(view -> {
            // Adding a contract starts the register flow for a result in the host activity.
            RegisterActivity.Companion.startForResult(getActivity());
        });

        // The link observers act only when currentCarDealer is set, and they ignore the emitted
        // value. This one and the eBay one take the URL from
        // carDealerViewModel.getCurrentCarDealer(), not from currentCarDealer.
        carDealerViewModel.openAutoScoutLinkEvent().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (currentCarDealer != null) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(carDealerViewModel.getCurrentCarDealer().getAutoscoutUrl()));
                IntentUtils.executeIntent(getContext(), i);
            }
        });

        carDealerViewModel.openEbayLinkEvent().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (currentCarDealer != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(carDealerViewModel.getCurrentCarDealer().getEbayUrl()));
                IntentUtils.executeIntent(getContext(), intent);
            }
        });

        carDealerViewModel.openDealerLocationEvent().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (currentCarDealer != null) {
                IntentUtils.openDealersLocationInMaps(getContext(), currentCarDealer.getAddress());
            }
        });

        // Shown only while the activity exists and is not finishing. Locating the dealer is handed
        // back to the view model; viewing all dealers goes to the host's dealer map.
        carDealerViewModel.showLocateDealerDialog().observe(getViewLifecycleOwner(), isFavorite -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                LocateDealerDialog.Companion.newInstance(getActivity(), new LocateDealerDialog.LocateDealerListener() {
                    @Override
                    public void locateDealer() {
                        carDealerViewModel.openDealerLocation();
                    }

                    @Override
                    public void viewAllDealers() {
                        interfaceCallback.onDealerMapSelected();
                    }
                }, true).show();
            }
        });

        carDealerViewModel.openFacebookPageEvent().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (currentCarDealer != null) {
                IntentUtils.openFacebookPageIntent(getContext(), currentCarDealer.getFacebookUrl(), currentCarDealer.getFacebookPageId());
            }
        });

        carDealerViewModel.openInstagramPageEvent().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (currentCarDealer != null) {
                IntentUtils.openInstagramIntent(getContext(), currentCarDealer.getInstagramUrl());
            }
        });

        // Unlike the other link observers, this one also requires a non-null web URL before it
        // builds the intent.
        carDealerViewModel.openWebPageEvent().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (currentCarDealer != null && currentCarDealer.getWebUrl() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentCarDealer.getWebUrl()));
                IntentUtils.executeIntent(getContext(), intent);
            }
        });

        // Needs a non-empty list and a first-contract position of 0 or more from the adapter. A
        // negative position shows no topic.
        carDealerViewModel.showContractWalkthrough().observe(getViewLifecycleOwner(), contractScanSpec -> {
            if (objectList == null || objectList.size() == 0) {
                return;
            }
            int contractIndex = mAdapter.getFirstContractPosition();
            if (contractIndex >= 0) {
                contractTopicDisplayHelper.showTopic(contractIndex);
            }
        });

        // Prefers the appointment link. It falls back to an email intent only when the appointment
        // email is non-empty and matches Android's email-address pattern. With neither, nothing
        // opens.
        carDealerViewModel.openAppointmentLinkEvent().observe(getViewLifecycleOwner(), b -> {
            if (currentCarDealer != null) {
                if (currentCarDealer.getAppointmentLink() != null && !currentCarDealer.getAppointmentLink().isEmpty()) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(currentCarDealer.getAppointmentLink()));
                    IntentUtils.executeIntent(requireContext(), i);
                } else if (currentCarDealer.getAppointmentEmail() != null && !currentCarDealer.getAppointmentEmail().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(currentCarDealer.getAppointmentEmail()).matches()) {
                    IntentUtils.openEmailIntent(getContext(), currentCarDealer.getAppointmentEmail(), currentCarDealer.getAppointmentEmail());
                }
            }
        });

        carDealerViewModel.openSalesMarketLinkEvent().observe(getViewLifecycleOwner(), b -> {
            // Opens the market sheet when the dealer has either a sale market URL or a used-car
            // sales URL; both being null skips it.
            if (currentCarDealer != null && (currentCarDealer.getSaleMarketUrl() != null || currentCarDealer.getUsedCarSalesUrl() != null)) {
                BottomSheetMarketFragment bottomSheetDialog = new BottomSheetMarketFragment(currentCarDealer);
                bottomSheetDialog.show(getChildFragmentManager(), null);
            }
        });

        carDealerViewModel.showWalkThroughDialog().observe(getViewLifecycleOwner(), b -> {
            showWalkThroughDialog();
        });

        // The only assignment of currentCarDealer in this class; every dealer action above reads
        // the value it stores.
        carDealerViewModel.getCurrentDealerLiveData().observe(getViewLifecycleOwner(), carDealer -> {
            currentCarDealer = carDealer;
        });

        // Runs on every view creation, so a pending push message is checked each time the view is
        // rebuilt, including after configuration changes.
        handlePushMessage();

        return rootView;
    }

    /**
     * Asks before starting the walkthrough. Confirming calls carDealerViewModel.showWalkThrough;
     * declining does nothing.
     */
    public final void showWalkThroughDialog() {
        WalkThroughDialog walkthroughDialog = WalkThroughDialog.newInstance(getContext(), new IDialogActionListener() {
            @Override
            public void doPositiveClick() {
                carDealerViewModel.showWalkThrough();
            }

            @Override
            public void doNegativeClick() {

            }
        });
        walkthroughDialog.show();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Fails at attach time when the host does not implement OnFragmentInteractionListener,
        // rethrowing with a message that names the context.
        try {
            interfaceCallback = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Drops references to the host and the contract listener, and releases the FAB click
        // handler and the topic helper before the base class detaches.
        interfaceCallback = null;
        mContractSelectedListener = null;

        if (fabAddNewContract != null) {
            fabAddNewContract.setOnClickListener(null);
        }
        if (contractTopicDisplayHelper != null) {
            contractTopicDisplayHelper.clear();
        }

        super.onDetach();
    }

    /**
     * Acts only while attached to an activity and when a push message is pending. A voucher
     * reminder opens that contract's vouchers and is consumed through BasicActivity, so the host
     * must be one. Any other type goes to the host. Either way the push is marked handled.
     */
    public final void handlePushMessage() {
        if (getActivity() != null) {
            if (hasPushMessage()) {
                Timber.i("%s %s", Util.descName(), getClass().getName());
                if (getPushMessage().getType() == PushMessageType.VOUCHER_REMINDER) {
                    interfaceCallback.onVouchersSelected(getPushMessage().getContractNumber());
                    ((BasicActivity) getActivity()).consumePushMessage();
                } else {
                    interfaceCallback.onPushMessageReceived(getPushMessage());
                }
                setIsPushHandled(true);
            }
        }
    }

    public final void notifyAdapter() {
        // The adapter is null until onCreateView creates it, so calls made before that do nothing.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle() {
        return getString(R.string.real_garant_app_name);
    }

    public final void showNoContractsView(boolean hasNoContracts) {
        // Skips all work when the fragment is not added or has no view yet.
        if (isAdded()) {
            if (rootView != null) {
                txtNoContract.setVisibility(hasNoContracts ? View.VISIBLE : View.GONE);
                imgNoContract.setVisibility(hasNoContracts ? View.VISIBLE : View.GONE);
                imgNoContractTrail.setVisibility(hasNoContracts ? View.VISIBLE : View.GONE);

                // Fades the trail image between alpha 0 and 1, 1000 ms per pass, reversing with 4
                // repeats. That gives 5 passes over 5000 ms: 0→1, 1→0, 0→1, 1→0, 0→1. The
                // animation runs even when the empty-state views are being hidden.
                final ObjectAnimator animator = ObjectAnimator.ofFloat(imgNoContractTrail, View.ALPHA, 0f, 1f);
                animator.setDuration(1000);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(4);
                animator.start();
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Forces full opacity when the animation ends. The null check guards
                        // against the field having been cleared.
                        if (imgNoContractTrail != null) {
                            imgNoContractTrail.setAlpha(1f);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }

    /**
     * Link sheet callbacks. Each asks the view model to emit the matching event, which the
     * observers in onCreateView turn into an intent.
     */
    @Override
    public void onWebSelected() {
        carDealerViewModel.openWebLInk();
    }

    @Override
    public void onAutoScoutSelected() {
        carDealerViewModel.openAutoScoutLink();
    }

    @Override
    public void onFacebookSelected() {
        carDealerViewModel.openFacebookLink();
    }

    @Override
    public void onInstagramSelected() {
        carDealerViewModel.openInstagramLink();
    }

    @Override
    public void onEbaySelected() {
        carDealerViewModel.openEbayLink();
    }
}
