/*
 * newInstance stores the tab kind in the arguments, and onCreate reads it back. The InboxViewModel
 * is taken from the activity, so the parent and both tabs share one instance. In the notifications
 * tab, two sources are observed, the per-contract list and the all-contracts list, and
 * isAllSelected decides which one reaches showNotifications. Results are copied into
 * notificationList, which the adapter holds, and the placeholder shows whenever that list is
 * empty. The binding exists only between onCreateView and onDestroyView.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.ContractActivity;
import com.cydenix.adapters.NotificationAdapter;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.InboxViewModel;
import com.cydenix.viewModels.Status;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentMessagesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One inbox tab (InboxViewPagerAdapter). The notifications tab lists the notifications the
 * activity's InboxViewModel holds (all contracts or the selected one), pull to refresh; a tap opens
 * the message. The messages tab has no source of its own and shows its placeholder.
 */
public class NotificationListFragment extends BasicFragment implements NotificationAdapter.OnNotificationSelectedListener {

	/**
	 * Arguments key; missing arguments or a missing value read as false, which gives the messages
	 * tab.
	 */
	public static final String KEY_NOTIFICATIONS = "notifications";

	public FragmentMessagesBinding binding;
	public InboxViewModel inboxViewModel;
	public NotificationAdapter notificationAdapter;
	/**
	 * The adapter holds this same list object, so it is changed in place and never replaced; it
	 * also outlives the view.
	 */
	public final List<Notification> notificationList = new ArrayList<>();
	public boolean showsNotifications;

	public static NotificationListFragment newInstance(boolean showsNotifications) {
		Bundle args = new Bundle();
		args.putBoolean(KEY_NOTIFICATIONS, showsNotifications);
		NotificationListFragment fragment = new NotificationListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public String getTitle() {
		return getString(R.string.InboxScreen_Title);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showsNotifications = getArguments() != null && getArguments().getBoolean(KEY_NOTIFICATIONS);
		inboxViewModel = ViewModelProviders.of(requireActivity()).get(InboxViewModel.class);

		// The inbox opened from a contract shows that contract only; the main inbox chooses its
		// contracts itself.
		if (showsNotifications && savedInstanceState == null && getParentFragment() instanceof InboxFragment
				&& !((InboxFragment) getParentFragment()).isMainScreenInbox && getActivity() instanceof ContractActivity) {
			// Runs only on first creation, when savedInstanceState is null; after recreation the
			// activity-scoped view model is not set again.
			inboxViewModel.setContractNumber(((ContractActivity) getActivity()).getCurrentlyOpenedContractNumber());
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentMessagesBinding.inflate(inflater, container, false);
		notificationAdapter = new NotificationAdapter(notificationList, this);
		binding.rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.rvMessages.setAdapter(notificationAdapter);
		// Pull to refresh is off in the messages tab, which has nothing to reload.
		binding.swipeRefreshMessages.setEnabled(showsNotifications);
		// Reload results come back through the observers registered in onViewCreated, not through
		// this listener.
		binding.swipeRefreshMessages.setOnRefreshListener(() -> inboxViewModel.reloadNotifications());
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Shown before any data arrives. On a recreated view the kept notificationList decides: it
		// is shown if still empty and hidden if it holds earlier rows.
		showPlaceholder();
		if (showsNotifications) {
			inboxViewModel.getNotificationList().observe(getViewLifecycleOwner(), resource -> {
				// Boolean.TRUE.equals reads a null flag as false, so before any choice is made the
				// per-contract list is shown.
				if (!Boolean.TRUE.equals(inboxViewModel.isAllSelected.getValue())) {
					showNotifications(resource);
				}
			});
			inboxViewModel.getAllNotificationLiveDataList().observe(getViewLifecycleOwner(), resource -> {
				// Each observer checks the flag when its source emits, so only the source that
				// matches the current choice changes the list.
				if (Boolean.TRUE.equals(inboxViewModel.isAllSelected.getValue())) {
					showNotifications(resource);
				}
			});
		}
	}

	/**
	 * A failed load keeps the list already shown (e.g. the stored one while offline).
	 */
	public void showNotifications(Resource<List<Notification>> resource) {
		// Returns on a null resource, or once the view is gone and binding has been cleared.
		if (binding == null || resource == null) {
			return;
		}
		// The spinner shows only while LOADING; any other status stops it.
		binding.swipeRefreshMessages.setRefreshing(resource.status == Status.LOADING);
		// A SUCCESS with an empty list clears the rows and brings up the placeholder, while an
		// ERROR, or a SUCCESS with null data, leaves the rows as they were.
		if (resource.status == Status.SUCCESS && resource.data != null) {
			notificationList.clear();
			notificationList.addAll(resource.data);
			// The whole list is replaced, so the adapter is told that all rows changed.
			notificationAdapter.notifyDataSetChanged();
		}
		showPlaceholder();
	}

	public void showPlaceholder() {
		// Needs a non-null binding; both callers run only while the view exists.
		binding.rlPlaceholderMessages.setVisibility(notificationList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onNotificationSelected(Notification notification) {
		// Only a BasicActivity host can push the message screen; in any other host the tap does
		// nothing.
		if (getActivity() instanceof BasicActivity) {
			((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(SingleNotificationFragment.newInstance(notification));
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment can outlive its view, so the view references are dropped here;
		// showNotifications checks for this null.
		binding = null;
	}
}
