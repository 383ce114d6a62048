/*
 * Response carrying dormitory settings in data, filled only by deserialization.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.DormitorySettingDTO

class DormitorySettingResponse : BaseResponse() {
    var data: DormitorySettingDTO? = null
        private set
}
