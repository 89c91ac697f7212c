/*
 * Sets the change handler for the binding that MemberListContentLayout creates between the member
 * RecyclerView and the fragment's member list LiveData, using MemberListBinderItem.
 */
package com.sytador.ui.my.account.pingAn

import androidx.lifecycle.LiveData

import com.fenlenor.dataBinding.BindingBuilder

import org.jetbrains.anko.recyclerview.v7._RecyclerView

internal object MemberListBinder :(BindingBuilder<_RecyclerView,LiveData<out Collection<MemberListFragment.MemberInfo>>>)->Unit{

	override fun invoke(builder:BindingBuilder<_RecyclerView,LiveData<out Collection<MemberListFragment.MemberInfo>>>){
		builder.onChanged(MemberListBinderItem)
	}
}
