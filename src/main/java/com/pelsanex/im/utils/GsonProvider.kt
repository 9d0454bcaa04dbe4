package com.pelsanex.im.utils

import com.google.gson.Gson

/** The same Gson as [gson], for callers that ask for it. */
fun getGson(): Gson = gson
