/*
 * Supplies one shared factory that builds view models through their accessible no-argument
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class SingletonViewModelFactory implements ViewModelProvider.Factory {

    public static volatile SingletonViewModelFactory instance;
    public static SingletonViewModelFactory getInstance() {
        // Double-checked locking: the volatile field lets the first null check skip the lock once
        // the instance is published, and the second check stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (SingletonViewModelFactory.class) {
                if (instance == null) {
                    instance = new SingletonViewModelFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public DataViewModel create(Class modelClass, CreationExtras extras) {
        return FactoryDefaults.create(this, modelClass, extras);
    }

    @NonNull
    @Override
    public <T extends DataViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            // An access or instantiation failure is printed and then turned into the
            // IllegalArgumentException below.
            e.printStackTrace();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
