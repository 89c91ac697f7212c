// Stand-in for the app's backend, which can't be had here: the handlers of the My tab, profile, addresses, settings, messages, logistics
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

import com.sytador.protobuf.common.ListInt
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleFileForm
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.CooperationStorageList
import com.sytador.protobuf.cooperation.UserNotifyList
import com.sytador.protobuf.shipment.ShipmentPathList

object MyHandlers {
    /** The request's address, if it is one of the user's; else PARAM_ERROR. */
    private fun ownAddress(c: Call, id: Int?): Address =
        c.data.my.addressList.find { it.userId == c.user.id && it.storage.id == id }
            ?: throw ApiError("PARAM_ERROR", "地址不存在")

    /** An address needs its city, street and main contact. */
    private fun checkAddress(s: CooperationStorage) {
        if ((s.cityId ?: 0) <= 0 || s.address.isNullOrBlank() ||
            s.mainContactPerson.isNullOrBlank() || s.mainContactPhone.isNullOrBlank()
        ) {
            throw ApiError("TOAST_ERROR", "请填写完整的地址信息")
        }
    }

    val all: Map<String, Handler> = mapOf(
        "cooperation.user.uploadHeadIcon" to { c ->
            val form = c.request(SingleFileForm.ADAPTER)
            val bytes = form.fileData?.toByteArray()
            if (bytes == null || bytes.isEmpty()) throw ApiError("PARAM_ERROR", "图片不能为空")
            val name = (form.fileName ?: "head.jpg").substringAfterLast('/')
            val path = "/pictures/${c.user.id}-${c.now}-$name"
            c.data.my.pictures[path] = bytes
            val url = c.data.serverUrl + path
            c.user.info = c.user.info.newBuilder().headIcon(url).build()
            SingleString(url)
        },

        "cooperation.user.changeComment" to { c ->
            val comment = c.request(SingleString.ADAPTER).value ?: ""
            c.user.info = c.user.info.newBuilder().comment(comment).build()
            null
        },

        "support.app.feedback" to { c ->
            val text = c.request(SingleString.ADAPTER).value
            if (text.isNullOrBlank()) throw ApiError("TOAST_ERROR", "反馈内容不能为空")
            c.data.my.feedback += c.user.id to text
            null
        },

        "cooperation.user.changePassword" to { c ->
            val list = c.request(ListString.ADAPTER).list
            val old = list.getOrNull(0)
            val new = list.getOrNull(1)
            if (new.isNullOrEmpty()) throw ApiError("TOAST_ERROR", "新密码不能为空")
            if (old != c.user.password) throw ApiError("TOAST_ERROR", "原密码错误")
            c.user.password = new
            null
        },

        // the forgotten login password: [phone, SMS code, new password], without a session
        "cooperation.user.resetPassword" to { c ->
            val (phone, code, new) = c.request(ListString.ADAPTER).list + listOf("", "", "")
            val user = c.data.users.find { it.mobile == phone } ?: throw ApiError("TOAST_ERROR", "该手机号未注册")
            if (code.isEmpty() || c.data.verifyCodes[phone] != code) throw ApiError("TOAST_ERROR", "验证码错误")
            if (new.isEmpty()) throw ApiError("TOAST_ERROR", "新密码不能为空")
            c.data.verifyCodes.remove(phone)
            user.password = new
            null
        },

        "cooperation.storage.list" to { c -> CooperationStorageList(c.data.my.addresses(c.user.id)) },

        "cooperation.storage.create" to { c ->
            val storage = c.request(CooperationStorage.ADAPTER)
            checkAddress(storage)
            val id = c.data.my.newAddressId()
            c.data.my.addressList += Address(c.user.id, storage.newBuilder().id(id).build())
            SingleInt(id)
        },

        "cooperation.storage.modify" to { c ->
            val storage = c.request(CooperationStorage.ADAPTER)
            val address = ownAddress(c, storage.id)
            checkAddress(storage)
            address.storage = storage
            null
        },

        "cooperation.storage.delete" to { c ->
            val ids = c.request(ListInt.ADAPTER).list
            val addresses = ids.map { ownAddress(c, it) }
            c.data.my.addressList.removeAll(addresses)
            null
        },

        "cooperation.notify.queryNewNotifyList" to { c ->
            val lastId = c.request(SingleInt.ADAPTER).value ?: 0
            UserNotifyList(
                c.data.my.notifications.filter { it.userId == c.user.id && (it.item.id ?: 0) > lastId }
                    .sortedBy { it.item.id }.map { it.info }
            )
        },

        "cooperation.notify.readNotify" to { c ->
            val id = c.request(SingleInt.ADAPTER).value
            val notify = c.data.my.notifications.find { it.userId == c.user.id && it.item.id == id }
                ?: throw ApiError("PARAM_ERROR", "消息不存在")
            notify.isNew = false
            null
        },

        "shipment.path.recommend" to { c ->
            ShipmentPathList(c.data.my.recommendPaths.mapNotNull { (from, to) ->
                c.data.my.quotes(from, to).minByOrNull { it.referencePriceMin ?: 0L }
            })
        },

        "shipment.path.find" to { c ->
            val ids = c.request(ListInt.ADAPTER).list
            if (ids.size != 2) throw ApiError("PARAM_ERROR", "请选择起止城市")
            ShipmentPathList(c.data.my.quotes(ids[0], ids[1]))
        }
    )
}
