package com.pelsanex.im.core

/**
 * How the server's contact data changed an entry; User.type holds it, so a deleted user stays known
 * (for old messages) but is left out of lists and searches.
 */
enum class EditAction(val action: Int) {
    DELETE(3)
}
