/*
 * Shows and saves one group's settings: twelve permission checkboxes, a search-visibility switch,
 * a join-approval switch, a language and an alias. initView picks the level list from the caller's
 * level and sets targetLevel from its first entry. requestData fetches settings for that
 * targetLevel, and showData copies the returned values into the views. Choosing a level in the
 * drop-down updates targetLevel, resets which checkboxes can be edited and fetches again. The save
 * button builds a request from the current view state, where targetLevel decides which checkbox
 * values are sent.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle.association

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentSettingBinding
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.circle.SettingFragmentVM
import com.lorvalin.cool.utils.DataUtils
import com.lorvalin.cool.utils.ToastUtil

class SettingFragment : BaseFragment<SettingFragmentVM, FragmentSettingBinding>(), View.OnClickListener {
    companion object {

        /**
         * Puts groupId and level into the arguments that initView reads back under the same keys.
         */
        fun newInstance(groupId: String, level: Int) = SettingFragment().apply {

            arguments = Bundle().apply {
                putString("groupId", groupId)
                putInt("level", level)
            }
        }
    }

    var dropDownPopup: DropDownPopup? = null

    /**
     * Only chooses which level list initView loads. targetLevel is the value that is requested,
     * shown and saved.
     */
    var level = 3

    var groupId = ""
    var language = "CN"
    var aliasName = ""

    override fun initView() {

        // A missing groupId becomes an empty string, and a missing level defaults to 2.
        groupId = arguments?.getString("groupId", "") ?: ""
        level = arguments?.getInt("level", 2) ?: 2
        targetLevel = level

        vb.saveBtn.setOnClickListener(this)
        vb.selectLevelLayout.setOnClickListener(this)
        vb.languageLayout.setOnClickListener(this)

        // Any level other than 1 or 2 keeps the list set when the field was initialised. The first
        // entry is then read with index 0, so the chosen list must not be empty.
        if (level == 1) {
            levelDataListr = DataUtils.getGroupLevel()
        } else if (level == 2) {
            levelDataListr = DataUtils.getGroupLevel2()
        }

        vb.levelTv.setmText(levelDataListr[0]["name"])
        vb.levelTv.setSubText(levelDataListr[0]["eName"])
        // Each entry's "type" must be a numeric string. A missing key turns into "null", and toInt
        // then throws.
        targetLevel = levelDataListr[0]["type"].toString().toInt()

        showHide()
    }

    /**
     * Re-enables all twelve boxes first, so a level picked earlier leaves no disabled boxes
     * behind. For example, going from 3 to 2 leaves only d disabled.
     */
    fun showHide() {
        vb.aCheckbox.enabled()
        vb.bCheckbox.enabled()
        vb.cCheckbox.enabled()
        vb.dCheckbox.enabled()
        vb.eCheckbox.enabled()
        vb.fCheckbox.enabled()
        vb.gCheckbox.enabled()
        vb.hCheckbox.enabled()
        vb.iCheckbox.enabled()
        vb.jCheckbox.enabled()
        vb.kCheckbox.enabled()
        vb.lCheckbox.enabled()

        // Level 1 disables all twelve boxes, level 2 disables only d, and level 3 leaves only a
        // and e editable. Any other value leaves every box enabled.
        when (targetLevel) {
            1 -> {
                vb.aCheckbox.disable()
                vb.bCheckbox.disable()
                vb.cCheckbox.disable()
                vb.dCheckbox.disable()
                vb.eCheckbox.disable()
                vb.fCheckbox.disable()
                vb.gCheckbox.disable()
                vb.hCheckbox.disable()
                vb.iCheckbox.disable()
                vb.jCheckbox.disable()
                vb.kCheckbox.disable()
                vb.lCheckbox.disable()
            }
            2 -> {
                vb.dCheckbox.disable()
            }
            3 -> {
                vb.bCheckbox.disable()
                vb.cCheckbox.disable()
                vb.dCheckbox.disable()
                vb.fCheckbox.disable()
                vb.gCheckbox.disable()
                vb.hCheckbox.disable()
                vb.iCheckbox.disable()
                vb.jCheckbox.disable()
                vb.kCheckbox.disable()
                vb.lCheckbox.disable()
            }
        }
    }

    var levelDataListr: List<Map<String, String>> = DataUtils.getGroupLevel()

    /**
     * Also called after each level choice, so the boxes show the stored values for the newly
     * chosen level.
     */
    override fun requestData() {
        vm.groupSetInfo(mutableMapOf("org_id" to groupId, "level" to targetLevel))
    }

    var targetLevel = 3

    override fun showData() {
        vm.groupSetInfoResult.observe(this) {

            // A reply with no data leaves the views unchanged.
            if (it.data == null) return@observe

            language = it.data.org.language
            aliasName = it.data.alias ?: ""

            vb.aCheckbox.setChecked(it.data.a == 1)
            vb.bCheckbox.setChecked(it.data.b == 1)
            vb.cCheckbox.setChecked(it.data.c == 1)
            vb.dCheckbox.setChecked(it.data.d == 1)
            vb.eCheckbox.setChecked(it.data.e == 1)
            vb.fCheckbox.setChecked(it.data.f == 1)
            vb.gCheckbox.setChecked(it.data.g == 1)
            vb.hCheckbox.setChecked(it.data.h == 1)
            vb.iCheckbox.setChecked(it.data.i == 1)
            vb.jCheckbox.setChecked(it.data.j == 1)
            vb.kCheckbox.setChecked(it.data.k == 1)
            vb.lCheckbox.setChecked(it.data.l == 1)

            vb.hideCheckbox.setChecked(it.data.org.can_search == 1)
            vb.approvalCheckbox.setChecked(it.data.org.need_confirmed == 1)
            // Only the code "CN" gets the first label. Any other code gets the second label, and
            // the raw code is shown as the subtext.
            if (language == "CN") {
                vb.languageTv.setmText("中文")
            } else {
                vb.languageTv.setmText("英文")
            }
            vb.languageTv.setSubText(language)

            vb.aliasNameEt.setText(aliasName)

        }

        // Only shows a toast, and no view is reloaded after saving.
        vm.saveGroupSetInfoResult.observe(this) {
            ToastUtil.s(requireActivity(), "保存成功")
        }
    }

    override fun requestComplete() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_level_layout -> {
                // Each click builds a new popup, and the dismiss call in the callback acts on
                // whichever one was built last.
                dropDownPopup = DropDownPopup(requireActivity(), v, levelDataListr)
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(index: Int) {
                        vb.levelTv.setmText(levelDataListr[index]["name"])
                        vb.levelTv.setSubText(levelDataListr[index]["eName"])
                        // The popup's index points into levelDataListr, the same list the popup
                        // was built from.
                        targetLevel = levelDataListr[index]["type"].toString().toInt()
                        dropDownPopup?.dismiss()
                        showHide()
                        // The new targetLevel must be set before this call, because requestData
                        // reads it.
                        requestData()
                    }

                })
            }
            R.id.language_layout -> {
                dropDownPopup = DropDownPopup(requireActivity(), v, DataUtils.getLanguageList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(index: Int) {
                        vb.languageTv.setmText(DataUtils.getLanguageList()[index]["name"])
                        vb.languageTv.setSubText(DataUtils.getLanguageList()[index]["eName"])
                        // Only changes the local value. The language is sent to the server only
                        // when the save button is pressed.
                        language = DataUtils.getLanguageList()[index]["type"].toString()
                        dropDownPopup?.dismiss()
                    }

                })
            }
            R.id.save_btn -> {

                // The alias is read from the text field at save time, so any edit made since the
                // last load is sent.
                aliasName = vb.aliasNameEt.text.toString()

                val map = mutableMapOf<String, Any>(
                        "tar_level" to targetLevel.toString(),
                        "alias" to aliasName,
                        "can_search" to if (vb.hideCheckbox.isChecked()) 1 else 0,
                        "org_id" to groupId,
                        "need_confirmed" to if (vb.approvalCheckbox.isChecked()) 1 else 0,
                        "language" to language
                )

                val pMap: MutableMap<String, Int> = mutableMapOf()

                // The keys sent match the boxes showHide leaves enabled: level 2 sends every key
                // except d, and level 3 sends only a and e. Any other level leaves pMap empty.
                when (targetLevel) {
                    2 -> {
                        pMap["a"] = if (vb.aCheckbox.isChecked()) 1 else 0
                        pMap["b"] = if (vb.bCheckbox.isChecked()) 1 else 0
                        pMap["c"] = if (vb.cCheckbox.isChecked()) 1 else 0
                        pMap["e"] = if (vb.eCheckbox.isChecked()) 1 else 0
                        pMap["f"] = if (vb.fCheckbox.isChecked()) 1 else 0
                        pMap["g"] = if (vb.gCheckbox.isChecked()) 1 else 0
                        pMap["h"] = if (vb.hCheckbox.isChecked()) 1 else 0
                        pMap["i"] = if (vb.iCheckbox.isChecked()) 1 else 0
                        pMap["j"] = if (vb.jCheckbox.isChecked()) 1 else 0
                        pMap["k"] = if (vb.kCheckbox.isChecked()) 1 else 0
                        pMap["l"] = if (vb.lCheckbox.isChecked()) 1 else 0
                    }
                    3 -> {
                        pMap["a"] = if (vb.aCheckbox.isChecked()) 1 else 0
                        pMap["e"] = if (vb.eCheckbox.isChecked()) 1 else 0
                    }
                }

                // Level 1 sends no permission field at all. Otherwise the map is serialised with
                // fastjson into a JSON string. For example, at level 3 with a checked and e
                // unchecked, the string is {"a":1,"e":0}.
                if (targetLevel != 1) {
                    val params: String = JSONObject.toJSONString(pMap)
                    map["permission"] = params
                }

                vm.saveGroupSetInfo(map)

            }
        }
    }

}
