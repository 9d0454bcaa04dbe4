/*
 * Declares an injectable singleton with no members or constructor parameters.
 */
package com.zenmera.lib.model.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageRepository @Inject constructor()
