package tv.chili.common.android.libs.authentication
