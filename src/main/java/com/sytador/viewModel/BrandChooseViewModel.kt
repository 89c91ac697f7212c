/*
 * Declares a concrete view model that takes all its behavior from BaseBrandChooseViewModel.
 */
package com.sytador.viewModel

class BrandChooseViewModel: BaseBrandChooseViewModel()
