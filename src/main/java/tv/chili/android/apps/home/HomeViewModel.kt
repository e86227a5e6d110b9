package tv.chili.android.apps.home
