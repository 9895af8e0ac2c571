package com.lorvalin.cool.mvvm.view.fragment
