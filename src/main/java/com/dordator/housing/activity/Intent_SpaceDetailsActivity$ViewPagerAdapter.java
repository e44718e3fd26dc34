package com.dordator.housing.activity;
