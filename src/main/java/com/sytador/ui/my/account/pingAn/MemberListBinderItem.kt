/*
 * Handles each change of the member list LiveData binding by calling bindToAdapter on the change,
 * which targets the bound RecyclerView's adapter.
 */
package com.sytador.ui.my.account.pingAn

import androidx.lifecycle.LiveData

import com.fenlenor.dataBinding.BindingChange
import com.fenlenor.ui.adapterView.recyclerview.bindToAdapter

import org.jetbrains.anko.recyclerview.v7._RecyclerView

internal object MemberListBinderItem :(BindingChange<_RecyclerView,LiveData<out Collection<MemberListFragment.MemberInfo>>>)->Unit{

	override fun invoke(change:BindingChange<_RecyclerView,LiveData<out Collection<MemberListFragment.MemberInfo>>>){
		change.bindToAdapter()
	}
}
