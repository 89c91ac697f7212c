/*
 * Keeps the product cache in step with network responses. Any response that is a product page, a
 * single product, or a buy or sell order detail is merged in by product id through putProduct,
 * whatever its method. Other responses are matched by method name to mark favourites, record a
 * newly created product from its form, or store an upload's picture list. The request is read back
 * from the action to find which product a response refers to.
 */
package com.sytador.store

import com.sytador.helper.mergeMessage
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.car.CarProductCreateForm
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`CarProductInfo$Builder`
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarProductPictures
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString

/**
 * Reducer over the product cache keyed by ProductId. Each branch returns a new map and leaves p1
 * unchanged, and an unrecognised action returns p1 itself.
 */
class CarProductCacheReducer : Reducer<Map<ProductId, CarProductInfo>> {
    override fun invoke(p1: Map<ProductId, CarProductInfo>, p2: Any?): Map<ProductId, CarProductInfo> {
        if (p2 is NetworkAction.ResponseAction) {
            val response = p2.response
            if (response is CarProductPagingResult) {
                var result = p1
                // Products are folded in one at a time so each merges with any cached copy. A
                // later entry with the same id merges over an earlier one in the same page.
                response.productList.forEach {
                    result = putProduct(result, it)
                }
                return result
            } else if (response is CarProductInfo) {
                // A lone product response merges with any cached copy rather than replacing it.
                return putProduct(p1, response)
            } else if (response is BuyCarOrderDetail) {
                // Order details carry a nested product; putProduct ignores a null one.
                return putProduct(p1, response.carProduct)
            } else if (response is SellCarOrderDetail) {
                return putProduct(p1, response.carProduct)
            } else {
                // Only reached when the response is none of the four product-bearing types; the
                // method name then decides what the request and the response hold.
                when (p2.method) {
                    "car.user.favoriteLog.create" -> {
                        // The request carries the id of the product that was favourited.
                        val request = p2.request as SingleString
                        // Favouriting a product that isn't cached changes nothing.
                        val carProduct = p1[request.value] ?: return p1
                        // Only isFollowed changes; the rest of the cached product is copied
                        // through its builder.
                        return p1 + (request.value to carProduct.newBuilder()
                                .isFollowed(true)
                                .build())
                    }
                    "car.user.favoriteLog.remove" -> {
                        // Removal takes several ids at once, and ids not in the cache are skipped
                        // by mapNotNull, so for [a, b] with only b cached, only b is updated.
                        val productIds = p2.request as ListString
                        val carProducts = productIds.list
                                .mapNotNull { p1[it] }
                        // With no cached matches the same map instance is returned.
                        if (carProducts.isNotEmpty()) {
                            // Each unfollowed product replaces its cached entry; all other entries
                            // are kept.
                            return p1 + (carProducts
                                    .map { it.id to it.newBuilder()
                                            .isFollowed(false)
                                            .build() })
                        } else {
                            return p1
                        }
                    }
                    "car.product.detail" -> {
                        val carProduct = p2.response as CarProductInfo
                        return p1 + (carProduct.id to carProduct)
                    }
                    "car.product.user.create" -> {
                        // The form holds what was submitted; the response holds only the new
                        // product id.
                        val createForm = p2.request as CarProductCreateForm
                        val productId = p2.response as SingleString
                        // The CantonMgr lookups below block the reducer's thread until a region
                        // name is resolved: sourceRegionId gives cityName and targetRegionId gives
                        // saleRegion.
                        val oldProduct : CarProductInfo? = p1[productId.value]
                        // A cached product keeps the fields the form doesn't set, otherwise the
                        // builder starts from defaults. The id comes from the response, not the
                        // form.
                        val product = (oldProduct?.newBuilder() ?: `CarProductInfo$Builder`())
                                .id(productId.value)
                                .modelId(createForm.modeId)
                                .specName(createForm.specName)
                                .outerColor(createForm.outerColor)
                                .innerColor(createForm.innerColor)
                                .salePrice(createForm.salePrice)
                                .deliveryType(createForm.delivery)
                                .cityId(createForm.sourceRegionId)
                                .cityName(CantonMgr.getById(createForm.sourceRegionId).blockingGet().mergeName)
                                .saleRegion(if (createForm.targetRegionId == null || createForm.targetRegionId != 0) {
                                    // Any target id other than 0 is looked up here; a target of 0
                                    // takes the else branch and is stored as 全国.
                                    CantonMgr.getById(createForm.targetRegionId).blockingGet().mergeName
                                } else {
                                    "全国"
                                })
                                .procedure(createForm.procedure)
                                .guarantees(createForm.guarantees)
                                .bill(createForm.bill)
                                .environmental(createForm.environmental)
                                .protection(createForm.protection)
                                .components(createForm.components)
                                .supplement(createForm.supplement)
                                .invoiceType(createForm.invoiceType)
                                .build()
                        // The product is keyed by the response id, so a create for an id that is
                        // already cached replaces that entry with the rebuilt product.
                        return p1 + (product.id to product)
                    }
                    "car.product.user.uploadFiles" -> {
                        // The request names the product; the response lists the stored picture
                        // URLs.
                        val pictures = p2.request as CarProductPictures
                        val urls = p2.response as ListString
                        // Upload results for an uncached product are dropped.
                        val product = p1[pictures.productId] ?: return p1
                        // The returned URLs replace the old pictures rather than adding to them.
                        // pictureCount follows the list, so three URLs give 3.
                        return p1 + (product.id to product.newBuilder()
                                .pictureCount(urls.list.size)
                                .pictures(urls.list)
                                .build())
                    }
                    else -> {
                        // Other methods return the very instance passed in.
                        return p1
                    }
                }
            }

        }
        // Actions that are not network responses end here, also returning the same instance.
        return p1
    }

    /**
     * A null p leaves state untouched. Otherwise p is merged over the cached entry with the same
     * id, and if mergeMessage yields null, p replaces that entry outright.
     */
    private fun putProduct(state: Map<ProductId, CarProductInfo>, p: CarProductInfo?) : Map<ProductId, CarProductInfo> {
        if (p == null) return state
        val oldProduct = state[p.id]
        val product : CarProductInfo = if (oldProduct != null) {
            mergeMessage(oldProduct, p) ?: p
        } else {
            p
        }
        // A new map is returned even when the merged product equals the cached one.
        return (state + (product.id to product))
    }
}
