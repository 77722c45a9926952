/*
 * Shows one mixed list of dealers, vehicles and contracts in a RecyclerView, and keeps the dealer
 * row pinned as a sticky header. getItemViewType picks a view type for each item, and
 * AdapterDelegatesManager creates and binds the row for that type. All delegates and the sticky
 * header report taps through the single recyclerViewClickListener, which passes the row index, a
 * sub-item index and the view type. The listener sends each tap on to the action, contract or
 * vehicle listener given to the constructor. The adapter keeps at most one contract row expanded,
 * tracked in expandedPosition.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.stadel.clientapp.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HeaderItemDecoration.StickyHeaderInterface {

    public static final String TAG = "ContractAdapter";
    /**
     * These view-type ids are the keys the delegates are registered under, and the same values
     * come back as the type argument of recyclerViewClickListener.onClick, so changing one also
     * changes how taps are routed.
     */
    public final static int HEADER_TYPE = 0;
    public final static int CONTRACT_TYPE = 1;
    public final static int VEHICLE_TYPE = 2;
    /**
     * The constructor replaces this list with the caller's list reference, so later changes the
     * caller makes to it appear here, but the view only updates after a notify call.
     */
    public List<Object> mDataset = new ArrayList<>();
    public OnContractSelectedListener mContractSelectedListener;
    public OnActionSelectedListener mActionSelectedListener;
    public OnVehicleSelectedListener mVehicleSelectedListener;
    public Context mContext;
    public RecyclerView mRecyclerView;
    public boolean isRatingEnabled;

    /**
     * Holds -1 while no contract row is expanded, otherwise the adapter position of the single
     * expanded row.
     */
    public int expandedPosition = -1;
    /**
     * Set again on every bindHeaderData call, so it always refers to the holder of the latest
     * sticky-header bind.
     */
    public HeaderViewHolder headerViewHolder;

    public AdapterDelegatesManager<List<Object>> delegatesManager;
    /**
     * Shared by the dealer delegate and by every sticky-header holder. A successful favorite
     * lookup is forwarded to onFavoriteShopSelected, and onError is left empty.
     */
    public SingleDealerCallback favoriteShopCallback = new SingleDealerCallback() {
        @Override
        public void onSuccess(CarDealer dealer) {
            mActionSelectedListener.onFavoriteShopSelected();
        }

        @Override
        public void onError() {

        }
    };

    public ContractAdapter(Context context, RecyclerView recyclerView,
                           boolean isRatingEnabled, List<Object> dataS,
                           OnContractSelectedListener
                                   contractSelectedListener,
                           OnActionSelectedListener
                                   actionSelectedListener,
                           OnVehicleSelectedListener
                                   vehicleSelectedListener) {

        // Field initializers run before the constructor body, so recyclerViewClickListener and
        // favoriteShopCallback are already non-null when they are passed to the delegates here.
        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(CONTRACT_TYPE, new ContractAdapterDelegate(recyclerView,
                recyclerViewClickListener));
        delegatesManager.addDelegate(HEADER_TYPE, new DealerAdapterDelegate(recyclerView
                , isRatingEnabled, recyclerViewClickListener, favoriteShopCallback));
        delegatesManager.addDelegate(VEHICLE_TYPE,new VehicleAdapterDelegate(recyclerView, recyclerViewClickListener));
        mDataset = dataS;
        mContext = context;
        mContractSelectedListener = contractSelectedListener;
        mActionSelectedListener = actionSelectedListener;
        mVehicleSelectedListener = vehicleSelectedListener;
        mRecyclerView = recyclerView;
        this.isRatingEnabled = isRatingEnabled;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }


    /**
     * Binding is skipped when the position or the holder's view type is negative, and the holder
     * then keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (position < 0) {
            return;
        }
        if (holder.getItemViewType() < 0) {
            return;
        }

        delegatesManager.onBindViewHolder(mDataset, position, holder);

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Any CarDealer becomes a header row, even one that isHeader rejects because
        // getFromContract is true. Such a dealer is drawn as a dealer row but never serves as the
        // sticky header. Null and unknown items fall through to CONTRACT_TYPE.
        if (mDataset.get(position) instanceof CarDealer)
            return HEADER_TYPE;
        else if (mDataset.get(position) instanceof UserVehicle)
            return VEHICLE_TYPE;
        else
            return CONTRACT_TYPE;
    }


    /**
     * position is the adapter index of the row, pos is the index of the tapped sub-item inside
     * that row, and type is one of the view-type constants.
     */
    public interface RecyclerViewClickListener {
        void onClick(View v, int position, int pos, int type);

    }

    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View v, int position, int pos, int type) {

            switch (type) {
                case VEHICLE_TYPE:
                    // The cast needs position to point at a UserVehicle, which holds when a
                    // vehicle row reports VEHICLE_TYPE.
                    UserVehicle vehicle = (UserVehicle) mDataset.get(position);
                    mVehicleSelectedListener.onVehicleSelected(vehicle);
                    break;
                case HEADER_TYPE:
                    // Header sub-items map as follows: 0 info, 1 location, 2 email, 3 call, 4 web,
                    // 8 rating, 10 appointment, 11 sale market. Any other index is ignored.
                    switch (pos) {
                        case 0:
                            mActionSelectedListener.onInfoSelected();
                            break;
                        case 1:
                            mActionSelectedListener.onLocationSelected();
                            break;
                        case 2:
                            mActionSelectedListener.onEmailSelected();
                            break;
                        case 3:
                            mActionSelectedListener.onCallSelected();
                            break;
                        case 4:
                            mActionSelectedListener.onWebSelected();
                            break;
                        case 8:
                            mActionSelectedListener.onShopRatingSelected();
                            break;
                        case 10:
                            mActionSelectedListener.onAppointmentSelected();
                            break;
                        case 11:
                            mActionSelectedListener.onSaleMarketSelected();
                            break;
                        default:
                            break;

                    }

                    break;
                case CONTRACT_TYPE:
                    // -99 signals that the contract hint was skipped
                    if (pos == -99) {
                        mContractSelectedListener.onContractHintSkip();
                        return;
                    }
                    // A negative sub-item toggles the expanded state of the row
                    if (pos < 0) {
                        // The previously expanded row is redrawn first so that it collapses before
                        // the new state is stored.
                        if (expandedPosition >= 0) {
                            notifyItemChanged(expandedPosition);
                        }
                        // Example: with row 3 expanded, tapping row 5 redraws 3 and sets 5;
                        // tapping row 5 again redraws 5 and resets the state to -1.
                        if (expandedPosition == position)
                            expandedPosition = -1;
                        else
                            expandedPosition = position;

                    }

                    // This runs for every contract tap that gets past the -99 check, including the
                    // action indexes below, so the tapped row is always redrawn.
                    notifyItemChanged(position);

                    // Action indexes 0 to 6 cast the item at position to Contract and call the
                    // matching listener method. Any other index does nothing.
                    if (pos >= 0 && position >= 0)
                        switch (pos) {
                            case 0:
                                mContractSelectedListener.onLocateCarClicked((Contract) mDataset.get(position));
                                break;
                            case 1:
                                mContractSelectedListener.onContractClicked((Contract) mDataset.get(position));
                                break;
                            case 2:
                                mContractSelectedListener.onVoucherClicked((Contract) mDataset.get(position));
                                break;
                            case 3:
                                mContractSelectedListener.onCarInfoClicked((Contract) mDataset.get(position));
                                break;
                            case 4:
                                mContractSelectedListener.onCarContractClicked((Contract) mDataset.get(position));
                                break;
                            case 5:
                                mContractSelectedListener.onCarMaintananceClicked((Contract) mDataset.get(position));
                                break;
                            case 6:
                                mContractSelectedListener.onCarRoadSideClicked((Contract) mDataset.get(position));
                                break;
                            default:
                                break;
                        }
                default:
                    break;
            }

        }
    };

    // Maps a touch on the sticky header to the action button under it
    @Override
    public void onHeaderTouchEvent(View headerView, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();
        if (headerView == null)
            return;

        // The regions are tested in order and the first match wins. Each region needs y below the
        // top of the button row and x between two button edges. Example: a touch with x between
        // the left edges of btn_locate and btn_email sends pos 1, which calls onLocationSelected.
        // A touch outside every region sends pos 0, which calls onInfoSelected.
        if (x > headerView.findViewById(R.id.btn_locate).getLeft() && x < headerView.findViewById(R.id.btn_email).getLeft() && y > headerView.findViewById(R.id.btn_email).getTop()) {
            recyclerViewClickListener.onClick(headerView, 0, 1, 0);
        } else if (x > headerView.findViewById(R.id.btn_email).getLeft() && x < headerView.findViewById(R.id.btn_call).getLeft() && y > headerView.findViewById(R.id.btn_email).getTop()) {
            recyclerViewClickListener.onClick(headerView, 0, 2, 0);
        } else if (x > headerView.findViewById(R.id.btn_call).getLeft() && x < headerView.findViewById(R.id.btn_web).getLeft() && y > headerView.findViewById(R.id.btn_email).getTop()) {
            recyclerViewClickListener.onClick(headerView, 0, 3, 0);
        } else if (x > headerView.findViewById(R.id.btn_web).getLeft() && x < headerView.findViewById(R.id.btn_web).getRight() && y > headerView.findViewById(R.id.btn_web).getTop()) {
            recyclerViewClickListener.onClick(headerView, 0, 4, 0);
        }else if (x > headerView.findViewById(R.id.btn_schedule).getLeft() && x < headerView.findViewById(R.id.btn_web).getLeft() && y > headerView.findViewById(R.id.btn_web).getTop()) {
            recyclerViewClickListener.onClick(headerView, 0, 10, 0);
        }
        else if (x > headerView.findViewById(R.id.btn_market).getLeft() && x < headerView.findViewById(R.id.btn_market).getRight() && y > headerView.findViewById(R.id.btn_web).getTop()) {
            recyclerViewClickListener.onClick(headerView, 0, 11, 0);
        }
        else {
            recyclerViewClickListener.onClick(headerView, 0, 0, 0);
        }

    }

    /**
     * Returns null when the list is null or the position is at or past its end.
     */
    @Nullable
    public Object getItem(int position)
    {
        if(mDataset!=null && mDataset.size()> position) {
            return mDataset.get(position);
        } else {
            return null;
        }
    }
    /**
     * Scans backwards from itemPosition to the nearest row that isHeader accepts. Example: for
     * [dealer, contract, contract] and item 2, it checks 2, then 1, then 0, and returns 0. When no
     * header exists it also returns 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition)
    {
        int headerPosition = 0;

        do
        {
            if (this.isHeader(itemPosition))
            {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;

        } while (itemPosition >= 0);

        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition)
    {
        // Every sticky header uses this layout, which differs from the company_item_layout that
        // DealerAdapterDelegate inflates for in-list dealer rows.
        return R.layout.header_company_item;
    }

    /**
     * Builds a new HeaderViewHolder on every call and binds the repository's current dealer, not
     * the item at headerPosition. If the repository's LiveData is null, the header view is left
     * unbound.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {


        headerViewHolder = new HeaderViewHolder(mRecyclerView, header, isRatingEnabled,recyclerViewClickListener, favoriteShopCallback);
        if (DealerRepository.getInstance().getCurrentCarDealerLiveData() != null)
            headerViewHolder.bindHeaderView(
                    DealerRepository.getInstance().getCurrentCarDealer());
    }

    @Override
    public boolean isHeader(int itemPosition) {

        // Only dealers whose getFromContract is false count as headers.
        return mDataset.get(itemPosition) instanceof CarDealer && !((CarDealer)mDataset.get(itemPosition)).getFromContract();

    }

    /**
     * Only the upper bound is checked, so a position past the end returns false.
     */
    public final boolean isContract(int itemPosition) {
        if (itemPosition >= mDataset.size()) {
            return false;
        }
        return mDataset.get(itemPosition) instanceof Contract;
    }

    /**
     * Redraws row 0 only, and does nothing when the list is null or empty.
     */
    public void reloadHeaderViewHolder() {
        if (mDataset == null || mDataset.isEmpty()) {
            return;
        }
        this.notifyItemChanged(0);
    }

    /**
     * Returns the index of the first Contract, or -1 when there is none. Example: [dealer,
     * vehicle, contract] gives 2. An empty list gives -1, because isContract(0) is false and the
     * next index 1 is already past the size.
     */
    public int getFirstContractPosition() {

        int firstElement = 0;
        while (!isContract(firstElement)) {
            firstElement++;
            if (firstElement >= mDataset.size()){
                firstElement = -1;
                break;
            }
        }
        return firstElement;

    }
}
