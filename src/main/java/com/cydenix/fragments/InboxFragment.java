package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.InboxViewPagerAdapter;
import com.cydenix.helpers.eventbus.UnreadNotificationEvent;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.InboxViewModel;
import com.yc.utils.common.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Inbox with two tabs, indexed 0 and 1. In the main-screen variant, the options menu also lists
 * one entry per contract for filtering notifications.
 */
public class InboxFragment extends BasicFragment {

	public static final String TAG = InboxFragment.class.getSimpleName();

	// UI
	public TabLayout tabLayoutInbox;
	public ViewPager viewPagerInbox;
	public InboxViewPagerAdapter inboxViewPagerAdapter;

	public View shadow;
	public View rootView;

	public BasicActivity basicActivity;

	public int[] tabIcons = {
			R.drawable.ic_mail_solid_white,
			R.drawable.ic_notif_enabled
	};

	public boolean isMainScreenInbox = false;
	public InboxViewModel inboxViewModel;

	public List<Contract> contractList;

	public PushMessage pushMessage;

	public static InboxFragment newInstance(boolean isMainScreenInbox, PushMessage pushMessage){

		Bundle bundle = new Bundle();
		bundle.putBoolean("main_inbox",isMainScreenInbox);
		// pushMessage is stored with putSerializable, so PushMessage must be Serializable.
		bundle.putSerializable("push_message", pushMessage);

		InboxFragment inboxFragment = new InboxFragment();
		inboxFragment.setArguments(bundle);

		return inboxFragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_inbox, container, false);

		// Hides the activity's toolbar shadow while this fragment is shown. onDestroyView restores
		// it.
		shadow = getActivity().findViewById(R.id.toolbar_shadow_base_layout);
		if(shadow != null)
			shadow.setVisibility(View.GONE);

		linkUi();
		init();

		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The retained instance keeps its fields across configuration changes. basicActivity is
		// reassigned in onAttach for the new activity.
		setRetainInstance(true);
        setHasOptionsMenu(true);

        // Scoped to the activity, so other fragments in the same activity share this view model.
        // getActivity() must be non-null here.
        inboxViewModel = ViewModelProviders.of(getActivity()).get(InboxViewModel.class);

		if (getArguments() != null) {
			isMainScreenInbox = getArguments().getBoolean("main_inbox");
			pushMessage = (PushMessage) getArguments().getSerializable("push_message");
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		basicActivity = (BasicActivity) getActivity();
	}


	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		if( isMainScreenInbox) {
			inflater.inflate(R.menu.menu_inbox, menu);

			// add contracts
			SubMenu subMenu = menu.getItem(0).getSubMenu();

			// Null on the first inflate. The LiveData observer in init fills it and calls
			// invalidateOptionsMenu to rebuild the menu.
			if( contractList != null && !contractList.isEmpty()){
				for (Contract contract : contractList) {
					subMenu.add(0, contract.getContractNumber(), 0, contract.getVehicle().getManufacturer() + contract.getVehicle().getModel());
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
	    if(item.getItemId() == R.id.action_inbox_all){
	    	inboxViewModel.getNotificationsForAllContracts();
			basicActivity.setToolbarTitle(getFragmentTitleAllContracts());
		}

	    if(contractList != null) {
			for (Contract contract : contractList) {
				if (contract.getContractNumber() == item.getItemId()) {
					inboxViewModel.setContractNumber(contract.getContractNumber());
					basicActivity.setToolbarTitle(String.format("%s (%s)",getString(R.string.InboxScreen_Title), contract.getVehicle().getManufacturer() + contract.getVehicle().getModel()));
				}
			}
		}

		// Always defers to super, so selection is not reported as consumed here.
		return super.onOptionsItemSelected(item);
	}

	public final String getFragmentTitleAllContracts(){
		return String.format("%s (%s)", getString(R.string.InboxScreen_Title), getString(R.string.general_all));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered only between onResume and onPause. Unread-count events posted while the
		// fragment is paused do not reach onEvent.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(shadow != null){
			shadow.setVisibility(View.VISIBLE);
			// Nulled so the shadow is restored only once per view.
			shadow = null;
		}
	}

	public void linkUi(){

		viewPagerInbox = rootView.findViewById(R.id.vpInbox);
		tabLayoutInbox = rootView.findViewById(R.id.tabInbox);

	}

	public void init(){

		inboxViewPagerAdapter = new InboxViewPagerAdapter(basicActivity, getChildFragmentManager());

		viewPagerInbox.setAdapter(inboxViewPagerAdapter);
		viewPagerInbox.setCurrentItem(1); // show second tab by default

		tabLayoutInbox.setupWithViewPager(viewPagerInbox);

		// Must follow setupWithViewPager, which creates the tabs. The custom views set here are
		// what setTabUnreadCount and setTabEnabled look up.
		setTabIcons();

		// The badge on tab 1 starts hidden. onEvent updates only tab 1.
		setTabUnreadCount(0, tabLayoutInbox.getTabAt(1));

		tabLayoutInbox.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				setTabEnabled(tab, true);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				setTabEnabled(tab, false);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// load all contracts and update the options menu
		if(isMainScreenInbox){
			// The activity is the lifecycle owner, so this observer follows the activity's
			// lifecycle rather than this fragment's view.
			inboxViewModel.getAllContracts().observe(getActivity(), contractList -> {
				this.contractList = contractList;
				if (basicActivity != null) {
					basicActivity.invalidateOptionsMenu();
				}
			});

			inboxViewModel.getNotificationsForAllContracts();
		}

		// The push that opened the inbox is read now: its seen status is sent and the activity
		// no longer holds it.
		if (pushMessage != null && basicActivity != null) {
			basicActivity.consumePushMessage();
			pushMessage = null;
		}

	}

	/**
	 * tabIcons is indexed by tab position. A missing tab is skipped.
	 */
	public void setTabIcons() {
		if (tabLayoutInbox.getTabAt(0) != null) {
			TabLayout.Tab tab0 = tabLayoutInbox.getTabAt(0);
			if (tab0 != null) {
				tab0.setCustomView(R.layout.tab_messages_layout);
				setTabView(tab0, tabIcons[0]);
				setTabEnabled(tab0, true);
			}
		}

		if (tabLayoutInbox.getTabAt(1) != null) {
			TabLayout.Tab tab1 = tabLayoutInbox.getTabAt(1);
			if (tab1 != null) {
				tab1.setCustomView(R.layout.tab_messages_layout);
				setTabView(tab1, tabIcons[1]);
				setTabEnabled(tab1, false);
			}
		}

	}

	public void setTabUnreadCount(int unreadCount, TabLayout.Tab tab){

		if(tab == null)
			return;

		if(tab.getCustomView() != null) {
			TextView txtUnreadCount = tab.getCustomView().findViewById(R.id.txtUnreadCount);

			if (txtUnreadCount != null) {
				// Zero clears the text and hides the badge. Any other value, including a negative
				// one, is shown as it is.
				if (unreadCount != 0) {
					txtUnreadCount.setText(String.valueOf(unreadCount));
					txtUnreadCount.setVisibility(View.VISIBLE);
				}else{
					txtUnreadCount.setText("");
					txtUnreadCount.setVisibility(View.GONE);
				}
			}
		}
	}

	public void setTabEnabled(TabLayout.Tab tab, boolean selected){

		if( tab != null && tab.getCustomView() != null) {

			// txtTabTitle and imgTabIcon are not null-checked here, so the custom layout must
			// contain both.
			TextView txtTabTitle = tab.getCustomView().findViewById(R.id.txtTabTitle);

			ImageView imgTabIcon = tab.getCustomView().findViewById(R.id.imgTabIcon);

			if(selected){
				txtTabTitle.setTextColor(basicActivity.getResources().getColor(R.color.inbox_text_selected));
				// 255 is fully opaque. 180 is 180/255, about 71% opacity, for the unselected tab.
				imgTabIcon.setAlpha(255);
			}else{
				txtTabTitle.setTextColor(basicActivity.getResources().getColor(R.color.inbox_text_unselected));
				imgTabIcon.setAlpha(180);
			}

		}

	}

	public void setTabView(TabLayout.Tab tab, int iconId){

		if( tab != null && tab.getCustomView() != null) {

			TextView txtTabTitle = tab.getCustomView().findViewById(R.id.txtTabTitle);
			txtTabTitle.setText(tab.getText());

			ImageView imgTabIcon = tab.getCustomView().findViewById(R.id.imgTabIcon);

			// An iconId of 0 leaves the icon from the layout in place.
			if( imgTabIcon != null && iconId != 0)
				imgTabIcon.setImageResource(iconId);

		}
	}

	@Override
	public String getTitle() {
		if(isMainScreenInbox)
			return getFragmentTitleAllContracts();
		else
			return getString(R.string.InboxScreen_Title);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UnreadNotificationEvent unreadNotificationEvent){
		Timber.d(Util.descName());

		// Null until onCreateView has run, so events that arrive earlier are ignored.
		if(tabLayoutInbox != null) {
			setTabUnreadCount(unreadNotificationEvent.getUnreadNotificationCount(), tabLayoutInbox.getTabAt(1));
		}
	}
}
