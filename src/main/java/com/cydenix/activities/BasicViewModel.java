/*
 * Exposes two observable values to activities: a connection LiveData created once per ViewModel
 * from the application context, and the unread count taken from the shared notification
 * repository.
 */
package com.cydenix.activities;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cydenix.logic.NotificationRepository;
import com.cydenix.viewModels.ConnectionLiveData;

/**
 * State every BasicActivity observes: the network connection and the number of unread
 * notifications.
 */
public class BasicViewModel extends AndroidViewModel {

    public final ConnectionLiveData connectionLiveData;

    public BasicViewModel(@NonNull Application application) {
        super(application);
        connectionLiveData = new ConnectionLiveData(application);
    }

    public LiveData<Integer> getUnreadCount() {
        // Each call asks the repository singleton again, and nothing is cached in this ViewModel.
        return NotificationRepository.getInstance().getUnreadNotificationCount();
    }
}
