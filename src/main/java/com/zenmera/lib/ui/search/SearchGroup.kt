package com.zenmera.lib.ui.search

/** The header of one group of search results; showMore when the group has more than it shows. */
data class SearchGroup(val title: String, val type: SearchGroupType, val showMore: Boolean = false)

enum class SearchGroupType { USER, SESSION, FILE, CONVERSATION, MESSAGE }
