/*
 * Holds the tiles shown together on one grid page.
 */
package com.zenmera.lib.ui.home

class AppListPage(val apps: MutableList<AppInfo>)
