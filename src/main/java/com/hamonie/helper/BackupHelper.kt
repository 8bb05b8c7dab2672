package com.hamonie.helper

/** Backs up and restores the app's playlists, settings and images. */
object BackupHelper
