// Replacement for EasyProtector's EmulatorCheckCallback, written from the app's calls.
package com.lahm.library;

/** Told what the emulator check found. */
public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
