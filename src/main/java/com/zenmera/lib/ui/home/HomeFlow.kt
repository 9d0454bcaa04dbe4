/*
 * Holds one flow entry: title, author, timestamp and a mutable url.
 */
package com.zenmera.lib.ui.home

import java.util.Date

class HomeFlow(val title:String,val author:String,val date:Date,var url:String){
}
