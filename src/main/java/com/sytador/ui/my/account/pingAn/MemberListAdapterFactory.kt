/*
 * Item-view factory that MemberListContentLayout hands to ItemViewAdapter for the member list,
 * given an AnkoContext and the MemberInfo item class.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context

import org.jetbrains.anko.AnkoContext

internal object MemberListAdapterFactory :(AnkoContext<Context>,Class<MemberListFragment.MemberInfo>)->Nothing{

	override fun invoke(context:AnkoContext<Context>,itemClass:Class<MemberListFragment.MemberInfo>):Nothing{
		 throw NotImplementedError()
	}
}
