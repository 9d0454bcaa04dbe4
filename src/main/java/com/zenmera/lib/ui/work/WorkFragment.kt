/*
 * Declares a fragment that adds no members of its own to BaseFragment.
 */
package com.zenmera.lib.ui.work

import com.zenmera.lib.ui.base.BaseFragment

class WorkFragment : BaseFragment()
